// Stand-in for Play Billing's internal empty immutable list (shrunk name); the real library is not served.
package playbilling;

import java.util.Collections;
import java.util.List;

public final class BillingLists {
    public static final List EMPTY = Collections.emptyList();

    private BillingLists() {
    }
}
