package y7;

/** Shared helpers (shrunk into one class). */
public final class FileUriHelper {
    private FileUriHelper() {
    }

    /** True only for a non-null true. */
    public static boolean isTrue(Boolean value) {
        return BooleanExt.isTrue(value);
    }

    /** A content URI for a file of the app, served by its FileProvider. */
    public static android.net.Uri getUriForFile(android.content.Context context, java.io.File file) {
        // The authority must match the provider in the manifest, and the file must lie under one
        // of its configured paths; otherwise this throws IllegalArgumentException.
        return androidx.core.content.FileProvider.getUriForFile(context, "ixvelio.app.valvotec.provider", file);
    }

    /** A null Boolean counts as false. */
    public static boolean orFalse(Boolean value) {
        return BooleanExt.orFalse(value);
    }
}
