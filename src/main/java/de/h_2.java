package de;

import com.google.gson.FieldNamingPolicy;

/**
 * Gson's FieldNamingPolicy under its shrunk name.
 */
public final class h_2 {
    /**
     * IDENTITY keeps each Java field name unchanged as its JSON key.
     */
    public static final a_2 IDENTITY = new a_2(FieldNamingPolicy.IDENTITY);

    private h_2() {
    }
}
