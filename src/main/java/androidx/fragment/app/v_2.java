package androidx.fragment.app;

/**
 * Kotlin's exceptions of a `when` merged into one class (shrunk name), told apart by kind; kind 20
 * is NoWhenBranchMatchedException: a `when` over a sealed type reached no branch.
 */
public final class v_2 extends kotlin.NoWhenBranchMatchedException {
    public final int kind;

    public v_2(int kind, Throwable cause) {
        // There is no message; only the cause is kept, and it may be null.
        super(null, cause);
        this.kind = kind;
    }
}
