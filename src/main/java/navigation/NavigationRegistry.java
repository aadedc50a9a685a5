package navigation;

import java.util.ArrayList;

import kotlin.Lazy;

/**
 * The keys navigation state is saved under: its own keys, those of its groups (a map of groups,
 * made when first needed) and the reserved ones (a list, made when first needed).
 */
public final class NavigationRegistry {
    public final ArrayList keys;
    public final Lazy groups;
    public final Lazy reservedKeys;

    /**
     * Keeps both lazies without reading them, so groups and reserved keys stay unbuilt until first
     * needed.
     */
    public NavigationRegistry(ArrayList keys, Lazy groups, Lazy reservedKeys) {
        this.keys = keys;
        this.groups = groups;
        this.reservedKeys = reservedKeys;
    }
}
