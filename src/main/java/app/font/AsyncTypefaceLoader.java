package app.font;

import checks.NullChecks;
import context.EmptyContext;
import coroutine.SupervisorTask;
import helpers.FileUriHelper;
import scopes.TaskScope;

public final class AsyncTypefaceLoader {
    public static final FontExceptionHandler exceptionHandler = new FontExceptionHandler();
    public final AsyncFontCache asyncCache;
    public final TaskScope scope;
    public AsyncTypefaceLoader(AsyncFontCache asyncCache) {
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        NullChecks.checkParameter(asyncCache, "asyncTypefaceCache");
        this.asyncCache = asyncCache;
        FontExceptionHandler handler = AsyncTypefaceLoader.exceptionHandler;
        handler.getClass();
        // A supervisor job keeps one failed child load from cancelling the siblings that share
        // this scope.
        this.scope = FileUriHelper.createScope(NullChecks.combine(handler, emptyContext).plus(new SupervisorTask(null)));
    }
}
