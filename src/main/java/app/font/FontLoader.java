/*
 * Resolves font requests to font states using a shared LRU request cache. resolve passes the
 * weight through the resolve interceptor and builds a TypefaceRequest with no resource-loader key.
 * loadTypeface then serves that request from the cache, or runs a loader outside the lock and
 * stores the outcome. Only loaded states are kept in the cache, so unloaded ones are recomputed on
 * every call.
 */
package app.font;

import actions.IndexedAction;
import checks.NullChecks;
import functions.IndexedFunction;
import locks.SyncLock;
import lru.LruCacheMap;
import typeface.TypefaceAdapter;

import com.google.android.gms.internal.ads.ii_2;
import com.google.android.gms.internal.measurement.k3_2;

public final class FontLoader implements FontResolver {
    public final ii_2 config;
    public final ResolveInterceptor weightResolver;
    public final k3_2 cache;
    public final AsyncTypefaceLoader asyncLoader;
    public final TypefaceAdapter limiter;
    public final IndexedAction cleanupTask;
    public FontLoader(ii_2 config, AndroidResolveInterceptor weightResolver) {
        k3_2 requestCache = FontDefaults.REQUEST_CACHE;
        AsyncFontCache asyncFontCache = FontDefaults.ASYNC_CACHE;
        AsyncTypefaceLoader asyncTypefaceLoader = new AsyncTypefaceLoader(asyncFontCache);
        TypefaceAdapter typefaceAdapter = new TypefaceAdapter(6, 0);
        NullChecks.checkParameter(requestCache, "typefaceRequestCache");
        this.config = config;
        this.weightResolver = weightResolver;
        this.cache = requestCache;
        this.asyncLoader = asyncTypefaceLoader;
        this.limiter = typefaceAdapter;
        this.cleanupTask = new IndexedAction(this, 29);
    }

    /** Returns a cached result while it is still valid, otherwise loads it and caches it when possible. */
    public final FontState loadTypeface(TypefaceRequest typefaceRequest) {
        k3_2 requestCache = this.cache;
        IndexedFunction loader = new IndexedFunction(22, this, typefaceRequest);
        requestCache.getClass();
        FontState fontState;
        // The cache is read under the cache's lock. An entry that is not loaded is evicted rather
        // than returned, so this call loads it again.
        synchronized ((SyncLock) requestCache.d) {
            fontState = (FontState) ((LruCacheMap) requestCache.e).get(typefaceRequest);
            if (fontState != null) {
                if (fontState.isLoaded()) {
                    return fontState;
                }
                ((LruCacheMap) requestCache.e).remove(typefaceRequest);
            }
        }
        try {
            // The loader runs outside the lock and receives cacheUpdate, built from the same cache
            // and request. Any exception it throws surfaces as an IllegalStateException that keeps
            // the cause.
            IndexedFunction cacheUpdate = new IndexedFunction(23, requestCache, typefaceRequest);
            fontState = (FontState) loader.invoke(cacheUpdate);
        } catch (Exception exception) {
            throw new IllegalStateException("Could not load font", exception);
        }
        synchronized ((SyncLock) requestCache.d) {
            // The result is stored only if no other thread filled the slot meanwhile and the state
            // is loaded. If another entry won, this call still returns its own state.
            if (((LruCacheMap) requestCache.e).get(typefaceRequest) == null && fontState.isLoaded()) {
                ((LruCacheMap) requestCache.e).put(typefaceRequest, fontState);
            }
        }
        return fontState;
    }

    public final FontState resolve(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis) {
        NullChecks.checkParameter(fontWeight, "fontWeight");
        ResolveInterceptor interceptor = this.weightResolver;
        interceptor.getClass();
        // The weight placed in the cache key is the interceptor's result, not the caller's
        // original weight.
        FontWeight adjustedWeight = interceptor.interceptWeight(fontWeight);
        this.config.getClass();
        return loadTypeface(new TypefaceRequest(fontFamily, adjustedWeight, fontStyle, fontSynthesis, null));
    }
}
