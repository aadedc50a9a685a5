package jh

/** Paths that are used as they stand: a full URL or a path on the device. */
object PathUtils {
    @JvmStatic
    fun isDirectPath(path: String?): Boolean {
        // A null path is never direct.
        if (path == null) return false
        return path.isRemote() || path.startsWith("/") || path.startsWith("file:") ||
            path.startsWith("content:") || path.startsWith("android.resource:")
    }
}
