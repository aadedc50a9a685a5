/*
 * Checked exception whose message must be non-null.
 */
package failures;

import checks.NullChecks;

public final class MessageException extends Exception {
    public MessageException(String msg) {
        super(msg);
        NullChecks.checkNotNullParameter(msg, "msg");
    }
}
