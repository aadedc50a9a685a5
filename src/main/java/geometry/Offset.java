package geometry;

/** A 2D point packed into one long: x as float bits in the high 32, y in the low 32. */
public final class Offset {
    private Offset() {
    }

    /** The origin. */
    public static final long ZERO = pack(0f, 0f);

    public static long pack(float x, float y) {
        // Masking y stops its sign bits from filling the high half. For example, pack(1f, 2f) is
        // 0x3F80000040000000.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
