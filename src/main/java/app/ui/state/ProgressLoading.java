/*
 * Loading state carrying a message resource id; equality and hash code both depend only on that
 * id, so two instances with the same id are interchangeable in comparisons and as keys.
 */
package app.ui.state;

import runtime.StringBuilders;

public final class ProgressLoading implements LoadingState {
    public final int messageRes;

    public ProgressLoading(int messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProgressLoading)) return false;
        ProgressLoading k = (ProgressLoading) obj;
        return messageRes == k.messageRes;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(messageRes);
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("ProgressLoading(messageRes="), messageRes, ")");
    }
}
