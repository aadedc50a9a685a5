/*
 * Checked exception whose message must be non-null.
 */
package failures;

import checks.NullChecks;

public final class DetailException extends Exception {
    public DetailException(String msg) {
        super(msg);
        NullChecks.checkNotNullParameter(msg, "msg");
    }
}
