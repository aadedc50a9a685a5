// Stand-in for Play Billing's internal empty immutable list (shrunk name); billing is a service not rebuilt here.
package playbilling;

import java.util.Collections;
import java.util.List;

public final class BillingLists {
    public static final List EMPTY = Collections.emptyList();

    private BillingLists() {
    }
}
