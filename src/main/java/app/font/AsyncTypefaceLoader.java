/*
 * Holds the async typeface cache and owns a coroutine scope for loading work. The scope combines
 * the shared exception handler, whose handleException does nothing, with a SupervisorJob, so one
 * failed child coroutine does not cancel the others.
 */
package app.font;

import checks.NullChecks;
import androidx.compose.ui.text.font.AsyncTypefaceCache;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class AsyncTypefaceLoader {
    /**
     * One handler instance is shared by every loader created in the process.
     */
    public static final FontExceptionHandler exceptionHandler = new FontExceptionHandler();
    public final AsyncTypefaceCache asyncCache;
    public final CoroutineScope scope;
    public AsyncTypefaceLoader(AsyncTypefaceCache asyncCache) {
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        NullChecks.checkParameter(asyncCache, "asyncTypefaceCache");
        this.asyncCache = asyncCache;
        FontExceptionHandler handler = AsyncTypefaceLoader.exceptionHandler;
        handler.getClass();
        this.scope = CoroutineScopeKt.CoroutineScope(NullChecks.combine(handler, emptyContext).plus(SupervisorKt.SupervisorJob(null)));
    }
}
