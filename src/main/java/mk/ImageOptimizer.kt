package mk

/** A template image path sized to the width and height it is drawn at. */
object ImageOptimizer {
    /**
     * Width and height only go into the URL's query; see ThumbnailUrls.buildUrl.
     */
    @JvmStatic
    fun optimize(width: Int, height: Int, path: String): String = ThumbnailUrls.buildUrl(width, height, path)
}
