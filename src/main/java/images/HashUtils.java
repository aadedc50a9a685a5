package images;

/** Hash-code steps of generated data classes: one field folded into the running hash. */
public final class HashUtils {
    private HashUtils() {
    }

    /** (seed + value.hashCode()) * multiplier */
    public static int hashString(String value, int seed, int multiplier) {
        // For example, seed 0, multiplier 31 and "a" (hash 97) give 3007. value must not be null.
        return (seed + value.hashCode()) * multiplier;
    }

    /** The same step for an int field: (seed + value) * multiplier */
    public static int hashInt(int value, int seed, int multiplier) {
        return (seed + Integer.hashCode(value)) * multiplier;
    }

    /** The same step for a nullable field, a null value counting 0. */
    public static int hashObject(Object value, int seed, int multiplier) {
        // Null adds 0, so null and a value that hashes to 0 fold the same.
        return (seed + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The same step for a float field: (seed + Float.hashCode(value)) * multiplier */
    public static int hashFloat(float value, int seed, int multiplier) {
        // Float.hashCode uses the bits, so 0.0f and -0.0f hash differently.
        return (seed + Float.hashCode(value)) * multiplier;
    }
}
