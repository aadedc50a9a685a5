package ie;

import com.google.gson.internal.sql.SqlTypesSupport;

/**
 * Gson's SqlTypesSupport under its shrunk name.
 */
public final class e_2 {
    /**
     * Read once when this class loads; false when java.sql types are absent.
     */
    public static final boolean a = SqlTypesSupport.SUPPORTS_SQL_TYPES;

    private e_2() {
    }
}
