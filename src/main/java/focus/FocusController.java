package focus;

import kotlin.jvm.functions.Function1;

/** Owns the focus of a composed UI; update runs a block on it and then settles focus again. */
public interface FocusController {
    /**
     * SharedLambdas.FOCUS_BLOCK can be passed here to settle focus without changing anything.
     */
    void update(Function1<Object, Object> block);
}
