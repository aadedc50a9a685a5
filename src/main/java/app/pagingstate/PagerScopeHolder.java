/*
 * Pairs a PagingData with a CachedPageEventFlow built from that data's event flow and tied to the
 * given scope. Both arguments are checked for null before either is used.
 */
package app.pagingstate;

public final class PagerScopeHolder {
    public final androidx.paging.PagingData parent;
    public final androidx.paging.CachedPageEventFlow pager;

    public PagerScopeHolder(kotlinx.coroutines.CoroutineScope scope, androidx.paging.PagingData parent) {
        checks.NullChecks.checkNotNull(scope, "scope");
        checks.NullChecks.checkNotNull(parent, "parent");
        this.parent = parent;
        this.pager = new androidx.paging.CachedPageEventFlow(parent.getFlow$paging_common(), scope);
    }
}
