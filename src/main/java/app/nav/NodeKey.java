package app.nav;

import checks.NullChecks;

/**
 * Node key compared by its string value; a new key is the root key.
 */
public final class NodeKey implements org.koin.core.qualifier.Qualifier {
    public final String key;

    public NodeKey() {
        this.key = "_root_";
    }

    @Override
    public String getValue() {
        return key;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NodeKey p)) return false;
        String k = p.key;
        // Keys are equal exactly when their strings match, so every key made by the constructor
        // equals every other one.
        return NullChecks.areEqual(key, k);
    }

    @Override
    public int hashCode() {
        // Hashes the same string that equals compares, so equal keys always share a hash.
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
