package gestures;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Lambdas shared by many callers. */
public final class SharedLambdas {
    private SharedLambdas() {
    }

    /** A focus update that changes nothing: the controller only settles focus again. */
    public static final Function1<Object, Object> FOCUS_BLOCK = target -> Unit.INSTANCE;
}
