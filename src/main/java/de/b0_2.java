package de;

import com.google.gson.ToNumberPolicy;

/**
 * Gson's ToNumberPolicy under its shrunk name.
 */
public final class b0_2 {
    /**
     * DOUBLE reads every number as a Double; the lazy policy keeps the digits until they are used.
     */
    public static final x_2 DOUBLE = new x_2(ToNumberPolicy.DOUBLE);
    public static final y_2 LAZILY_PARSED_NUMBER = new y_2(ToNumberPolicy.LAZILY_PARSED_NUMBER);

    private b0_2() {
    }
}
