package app.pagingstate;

public final class PagerScopeHolder {
    public final ParentSource parent;
    public final caching.CachedFlow pager;

    public PagerScopeHolder(scopes.CoroutineScope scope, ParentSource parent) {
        // Both checks run before parent.source is read, so a null argument fails by name.
        checks.NullChecks.checkNotNull(scope, "scope");
        checks.NullChecks.checkNotNull(parent, "parent");
        this.parent = parent;
        this.pager = new caching.CachedFlow(parent.source, scope);
    }
}
