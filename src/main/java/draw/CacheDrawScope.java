package draw;

import androidx.compose.ui.draw.BuildDrawCacheParams;

/** The scope a cached drawing is built in; params is the draw context of the pass that builds it. */
public final class CacheDrawScope {
    public BuildDrawCacheParams params;
    /**
     * Stays null until a build stores a result.
     */
    public Object drawResult;
}
