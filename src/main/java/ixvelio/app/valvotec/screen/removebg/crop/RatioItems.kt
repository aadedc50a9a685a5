package ixvelio.app.valvotec.screen.removebg.crop

/** The crop ratios that follow no fixed numbers: free, or the image's own. */
enum class PresetRatio : RatioItem {
    /**
     * Each preset is a single instance, so the list's selection matches it by identity.
     */
    FREE,
    ORIGINAL,
}

/** A fixed crop ratio of width to height. */
data class CustomRatio(@JvmField val width: Int, @JvmField val height: Int) : RatioItem
