package ei;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Kotlin's Dispatchers under its shrunk name: b is Dispatchers.IO, for blocking work. */
public final class k0_2 {
    /**
     * Read once when the class loads; every use shares the same IO dispatcher.
     */
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private k0_2() {
    }
}
