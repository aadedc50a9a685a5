package conversions;

/** Boxing helpers under the name callers use. */
public final class BooleanConverter {
    private BooleanConverter() {
    }

    /** The boxed Boolean's value. */
    public static boolean unbox(Boolean value) {
        // A null value throws NullPointerException.
        return value.booleanValue();
    }
}
