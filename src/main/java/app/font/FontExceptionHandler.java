/*
 * Coroutine context element registered under the exception-handler key. AsyncTypefaceLoader adds
 * it to its scope, so uncaught failures in that scope's coroutines end in the empty
 * handleException below.
 */
package app.font;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import keys.ContextKeys;

public final class FontExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public FontExceptionHandler() {
        super(ContextKeys.EXCEPTION_HANDLER);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        // Failures are ignored.
    }
}
