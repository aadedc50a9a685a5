package draw;

import kotlin.jvm.functions.Function1;

import modifier.ModifierNode;

/** A drawing node that builds its drawing once per size and reuses it: onBuildDrawCache runs in cacheScope. */
public final class CacheDrawNode implements ModifierNode {
    public final CacheDrawScope cacheScope = new CacheDrawScope();
    public final Function1<CacheDrawScope, Object> onBuildDrawCache;

    public CacheDrawNode(Function1<CacheDrawScope, Object> onBuildDrawCache) {
        this.onBuildDrawCache = onBuildDrawCache;
    }
}
