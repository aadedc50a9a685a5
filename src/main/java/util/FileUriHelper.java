package util;

/** Shared helpers (shrunk into one class). */
public final class FileUriHelper {
    private FileUriHelper() {
    }

    /** True only for a non-null true. */
    public static boolean isTrue(Boolean value) {
        // Hands on to y7.BooleanExt, so every copy of this helper agrees.
        return y7.BooleanExt.isTrue(value);
    }
}
