package paging;

import java.util.List;

import androidx.paging.PagingSource;

/**
 * Paging's PagingSource.LoadResult.Page as the page sources make it: the items, the keys of the
 * pages before and after (null at either end) and the item counts around it (Integer.MIN_VALUE when
 * unknown).
 */
public final class PageResult {
    public final PagingSource.LoadResult.Page<Object, Object> page;

    public PageResult(List data, Object prevKey, Object nextKey, int itemsBefore, int itemsAfter) {
        // Page requires each count to be Integer.MIN_VALUE or at least 0.
        this.page = new PagingSource.LoadResult.Page<>(data, prevKey, nextKey, itemsBefore, itemsAfter);
    }
}
