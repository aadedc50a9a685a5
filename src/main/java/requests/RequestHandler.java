package requests;

import java.util.HashMap;
import java.util.Map;

import types.TypeKey;

/** Hands out the value registered for each type key. */
public final class RequestHandler {
    public final Map<TypeKey, Object> values = new HashMap<>();

    /** The value registered for the key, or null. */
    public static Object resolve(RequestHandler handler, TypeKey key) {
        // Null both for an unknown key and for a key registered with null.
        return handler.values.get(key);
    }
}
