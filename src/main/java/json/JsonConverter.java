package json;

import java.lang.reflect.Type;

import com.google.gson.Gson;

/**
 * The app's JSON reader; hands on to Gson.
 */
public final class JsonConverter {
    /**
     * One Gson serves every call; Gson instances can be shared between threads.
     */
    private final Gson gson = new Gson();

    /** The JSON as an instance of the class. */
    public final <T> T fromJson(Class<T> classOfT, String json) {
        // The arguments are in the reverse order of Gson's. Null or empty JSON gives null.
        return gson.fromJson(json, classOfT);
    }

    /** The JSON as a value of the (generic) type, in Gson's argument order. */
    public final <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    /** The JSON as a value of the (generic) type. */
    public final <T> T fromJsonType(String json, Type typeOfT) {
        // Same as fromJson(String, Type).
        return gson.fromJson(json, typeOfT);
    }
}
