package paging;

import androidx.paging.PagingSource;

/** Paging's PagingSource.LoadParams as the page sources read it: the key and the load size. */
public final class PageRequest {
    public final PagingSource.LoadParams<Object> params;
    public final int loadSize;

    public PageRequest(PagingSource.LoadParams<Object> params) {
        this.params = params;
        // The load size is read once here; key() reads the params on each call.
        this.loadSize = params.getLoadSize();
    }

    /** The key of the page to load; null for the first load. */
    public Object key() {
        return params.getKey();
    }
}
