package ixvelio.app.valvotec.data.editor

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A category of the insert-layer graphics: its id (the category of its shapes), icon, title, and
 * the name of a string resource that translates the title, if any.
 */
@Keep
data class ImageGraphicCategory(
    @SerializedName("id") val id: String?,
    @SerializedName("icon_url") val iconUrl: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("title_res_id") val titleResId: String? = null,
) {
    /**
     * The constructor with Kotlin's default-argument mask, as the shrunk Java callers call it: bit
     * 8 leaves titleResId at its default.
     */
    constructor(id: String?, iconUrl: String?, title: String?, titleResId: String?, mask: Int, marker: Any?) :
        this(id, iconUrl, title, if (mask and 8 != 0) null else titleResId)
}
