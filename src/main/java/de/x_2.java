package de;

import com.google.gson.ToNumberStrategy;

/**
 * Gson's ToNumberStrategy under its shrunk name: holds the real one.
 */
public class x_2 {
    public final ToNumberStrategy strategy;

    /**
     * The strategy used for numbers read into an Object-typed value.
     */
    public x_2(ToNumberStrategy strategy) {
        this.strategy = strategy;
    }
}
