package mk

/**
 * Template images and thumbnails named by a path relative to the templates bucket are fetched
 * from there at the size they are shown.
 */
object ThumbnailUrls {
    const val TEMPLATE_BASE = "https://storage.googleapis.com/bucket.example/templates/"

    /**
     * Path "/a/b.png" at 200 by 100 gives TEMPLATE_BASE + "a/b.png?w=200&h=100"; a null path keeps
     * only the query.
     */
    @JvmStatic
    fun buildUrl(width: Int, height: Int, path: String?): String =
        TEMPLATE_BASE + path.orEmpty().removePrefix("/") + "?w=" + width + "&h=" + height
}
