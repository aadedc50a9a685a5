package hashing;

/** Hash-code arithmetic of generated models (shrunk into one helper). */
public final class HashCodes {
    private HashCodes() {
    }

    /**
     * Starts from seed and applies the steps in turn: even positions multiply, odd positions add.
     * E.g. combine(h, 31, 0, 31) is (h * 31 + 0) * 31.
     */
    public static int combine(int seed, int... steps) {
        int result = seed;
        for (int i = 0; i < steps.length; i++) {
            // Int arithmetic wraps on overflow. For example, combine(2, 3, 4) is 2 * 3 + 4 = 10.
            result = (i % 2 == 0) ? result * steps[i] : result + steps[i];
        }
        return result;
    }

    /** Same as combine. */
    public static int fold(int seed, int... steps) {
        return combine(seed, steps);
    }
}
