/*
 * Paging source that turns page numbers into offset queries for the stored loader, which is called
 * with the page size first and the offset second.
 */
package app.paging;

import paging.PageRequest;
import paging.PageResult;
import paging.PageSource;

import java.util.List;

import callbacks.MenuCallback;

import query.PageLoader;

import checks.NullChecks;

public final class OffsetPageSource extends PageSource {
    public final MenuCallback loader;

    public OffsetPageSource(PageLoader loader) {
        this.loader = loader;
    }

    // Keys are page indices; an empty page ends paging.
    @Override
    public final PageResult load(PageRequest params) {
        Integer key = (Integer)params.key();
        // A null key means the first load, so paging starts at page 0.
        int page = key != null ? key : 0;
        int loadSize = params.loadSize;
        Integer pageSize = loadSize;
        // For loadSize 20 and page 3, the loader gets 20 and 60. prevKey becomes 2, and nextKey
        // becomes 4 unless the page came back empty.
        Integer offset = loadSize * page;
        List data = (List)loader.invoke(pageSize, offset);
        Integer prevKey = page > 0 ? page - 1 : null;
        Integer nextKey = data.isEmpty() ? null : page + 1;
        NullChecks.checkNotNull(data, "data");
        return new PageResult(data, prevKey, nextKey, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }
}
