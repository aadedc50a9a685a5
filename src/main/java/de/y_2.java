package de;

import com.google.gson.ToNumberStrategy;

/**
 * Gson's ToNumberStrategy under its shrunk name: holds the real one.
 */
public class y_2 {
    public final ToNumberStrategy strategy;

    /**
     * The strategy used for numbers read into a Number-typed value.
     */
    public y_2(ToNumberStrategy strategy) {
        this.strategy = strategy;
    }
}
