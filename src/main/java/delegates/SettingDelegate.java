package delegates;

import kotlin.coroutines.Continuation;

/** A setting's suspending call, resumed through app.settings.SuspendResultContinuation. */
public interface SettingDelegate {
    /**
     * May return COROUTINE_SUSPENDED and later resume continuation with the result.
     */
    Object delegate(Object value, Continuation continuation);
}
