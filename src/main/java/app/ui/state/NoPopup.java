/*
 * Error state meaning no popup: all NoPopup objects compare equal, share one constant hash code,
 * and print as "None".
 */
package app.ui.state;

public final class NoPopup implements ErrorState {
    public static final NoPopup instance = new NoPopup();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NoPopup)) return false;
        NoPopup k = (NoPopup) obj;
        return true;
    }

    @Override
    public int hashCode() {
        return 1131407440;
    }

    @Override
    public String toString() {
        return "None";
    }
}
