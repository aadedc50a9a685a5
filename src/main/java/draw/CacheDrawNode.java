package draw;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

/** A drawing node that builds its drawing once per size and reuses it: onBuildDrawCache runs in cacheScope. */
public final class CacheDrawNode extends Modifier.Node {
    /**
     * Created once with the node; every build uses this same scope.
     */
    public final CacheDrawScope cacheScope = new CacheDrawScope();
    public final Function1<CacheDrawScope, Object> onBuildDrawCache;

    public CacheDrawNode(Function1<CacheDrawScope, Object> onBuildDrawCache) {
        this.onBuildDrawCache = onBuildDrawCache;
    }
}
