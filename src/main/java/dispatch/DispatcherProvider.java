package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatchers under the names callers use. */
public final class DispatcherProvider {
    /** Dispatchers.IO, for blocking work such as network calls. */
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    /**
     * The class only holds the dispatcher; the private constructor stops instances.
     */
    private DispatcherProvider() {
    }
}
