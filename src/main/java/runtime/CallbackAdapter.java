package runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Turns an action into a permission-result callback; kind 2 runs the action only when the
 * permission was granted (the Boolean argument is true).
 */
public final class CallbackAdapter implements sh.c_2 {
    public final int kind;
    public final Function0 action;

    public CallbackAdapter(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object granted) {
        // Only a Boolean true runs the action. False, null or any other type does nothing.
        if (Boolean.TRUE.equals(granted)) {
            action.invoke();
        }
        // Unit in every case, as Kotlin function callers expect.
        return Unit.INSTANCE;
    }
}
