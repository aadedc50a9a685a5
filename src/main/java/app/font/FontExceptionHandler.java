package app.font;

import context.ContextElement;
import context.ExecutionContext;
import coroutine.ErrorHandler;
import keys.ContextKeys;

public final class FontExceptionHandler extends ContextElement implements ErrorHandler {
    public FontExceptionHandler() {
        super(ContextKeys.EXCEPTION_HANDLER);
    }

    /**
     * Async font failures are swallowed so that one failed load cannot cancel the scope.
     */
    @Override
    public final void handleException(ExecutionContext context, Throwable throwable) {
        // Failures are ignored.
    }
}
