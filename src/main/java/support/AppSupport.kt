package support

import ixvelio.app.valvotec.data.HomeTemplateCategory

/**
 * Helpers for the home templates and app versions.
 */
object AppSupport {
    /** The section of canvas sizes: plain templates that carry no layers of their own. */
    const val PLAIN_CATEGORY_ID = "resize"

    @JvmStatic
    fun isPlainCategory(category: HomeTemplateCategory): Boolean = category.id == PLAIN_CATEGORY_ID

    /**
     * A dotted version as one comparable number, three digits a part: "1.9.3" gives 1009003.
     * Parts that are missing or not numbers count as 0, so "" gives 0.
     */
    @JvmStatic
    fun versionCode(version: String?): Int {
        val parts = version.orEmpty().trim().split(".")
        var code = 0
        for (i in 0 until 3) {
            val part = parts.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            // coerceIn keeps each part to three digits, so "1.1000" gives 1999000 instead of
            // spilling into the next part.
            code = code * 1000 + part.coerceIn(0, 999)
        }
        return code
    }
}
