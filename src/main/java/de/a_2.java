package de;

import com.google.gson.FieldNamingStrategy;

/**
 * Gson's FieldNamingStrategy under its shrunk name: holds the real one.
 */
public class a_2 {
    public final FieldNamingStrategy strategy;

    /**
     * Wraps the strategy as given; n_2 unwraps it for GsonBuilder.
     */
    public a_2(FieldNamingStrategy strategy) {
        this.strategy = strategy;
    }
}
