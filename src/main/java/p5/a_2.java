package p5;

/** Shared hash helpers (shrunk into one class). */
public final class a_2 {
    private a_2() {
    }

    /** The hash steps of a generated model: multiply by m1, add a1, and so on, ending with m5. */
    public static int i(int hash, int m1, int a1, int m2, int a2, int m3, int a3, int m4, int a4, int m5) {
        return hashing.HashCodes.combine(hash, m1, a1, m2, a2, m3, a3, m4, a4, m5);
    }

    /** Adds the string's hash to the running hash and multiplies: (hash + value.hashCode()) * multiplier. */
    public static int j(String value, int hash, int multiplier) {
        // For example "a" (hash 97), hash 1 and multiplier 31 give (97 + 1) * 31 = 3038; int
        // overflow wraps.
        return (value.hashCode() + hash) * multiplier;
    }
}
