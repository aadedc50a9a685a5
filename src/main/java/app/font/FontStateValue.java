/*
 * Immutable FontState holding a non-null value and a fixed loaded flag. With a false flag,
 * FontLoader never caches it and evicts it on the next lookup.
 */
package app.font;

import checks.NullChecks;

public final class FontStateValue implements FontState {
    public final Object value;
    public final boolean loaded;
    public FontStateValue(Object value, boolean loaded) {
        NullChecks.checkParameter(value, "value");
        this.value = value;
        this.loaded = loaded;
    }

    @Override
    public final boolean isLoaded() {
        return this.loaded;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
