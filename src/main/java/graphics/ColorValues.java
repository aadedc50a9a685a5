package graphics;

/**
 * Compose colour values as packed longs.
 */
public final class ColorValues {
    /** Color.Unspecified: the icon keeps the colours of its drawable. */
    public static final long defaultTint = 16L;

    private ColorValues() {
    }
}
