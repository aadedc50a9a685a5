package ei;

import kotlinx.coroutines.CoroutineScope;

/** Kotlin's CoroutineScope under its shrunk name. */
public interface b0_2 extends CoroutineScope {
}
