/*
 * A Runnable that picks its action from kind and casts target to the type that kind expects.
 */
package tasks;

import ixvelio.app.valvotec.customview.SnackBar;

/** Deferred work, told apart by kind: 11 dismisses a snack bar. */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                ((SnackBar) target).dismiss();
                return;
            // Any other kind fails at run time with IllegalStateException instead of doing
            // nothing.
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
