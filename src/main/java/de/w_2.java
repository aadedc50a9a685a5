package de;

import com.google.gson.LongSerializationPolicy;

/**
 * Gson's LongSerializationPolicy constants under their shrunk class name.
 */
public final class w_2 {
    /**
     * DEFAULT writes a long as a JSON number, not a string.
     */
    public static final u_2 DEFAULT = new u_2(LongSerializationPolicy.DEFAULT);

    private w_2() {
    }
}
