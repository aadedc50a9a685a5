package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A no-argument action that runs the wrapped one (kind 8: a dialog's dismiss action). */
public final class WrappedAction implements sh.a_2 {
    public final int kind;
    public final Function0 action;

    public WrappedAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // Whatever the wrapped action returns is dropped; callers always get Unit.
        action.invoke();
        return Unit.INSTANCE;
    }
}
