package paging;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import kotlin.coroutines.Continuation;

/**
 * Paging's PagingSource for sources that load a page at once: load(PageRequest) gives the page. No
 * refresh key is kept, so a refresh starts from the first page.
 */
public abstract class PageSource extends PagingSource<Object, Object> {

    public abstract PageResult load(PageRequest params);

    @Override
    public final Object load(PagingSource.LoadParams<Object> params, Continuation<? super PagingSource.LoadResult<Object, Object>> continuation) {
        // Calls load(PageRequest) on the caller's thread and returns its page without suspending;
        // the continuation goes unused.
        return load(new PageRequest(params)).page;
    }

    @Override
    public Object getRefreshKey(PagingState<Object, Object> state) {
        // Null makes every refresh start from the first page.
        return null;
    }
}
