package draw;

import node.DrawContext;

/** The scope a cached drawing is built in; params is the draw context of the pass that builds it. */
public final class CacheDrawScope {
    public DrawContext params;
    public Object drawResult;
}
