package maps;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Kotlin's map helpers under the name callers use.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** Map.toMutableMap(): a new LinkedHashMap with the same entries. */
    public static Map toMutableMap(Map map) {
        return MapsKt.toMutableMap(map);
    }
}
