package qualifiers;

import app.nav.NodeKey;

/**
 * Koin's scope qualifiers; rootQualifier names the root scope.
 */
public final class ScopeQualifiers {
    /**
     * Created once at class load, and shared by every caller.
     */
    public static final NodeKey rootQualifier = new NodeKey();

    private ScopeQualifiers() {
    }
}
