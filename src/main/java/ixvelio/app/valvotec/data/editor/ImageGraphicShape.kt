/*
 * Holds one shape graphic read from JSON, with its size, category and pro flag, and passes between
 * Android components as a Parcelable; its full download location is built from the relative path.
 */
package ixvelio.app.valvotec.data.editor

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as FieldName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ImageGraphicShape(
    @FieldName("category") val category: String?,
    @FieldName("height") val height: Int,
    @FieldName("id") val id: String?,
    @FieldName("width") val width: Int,
    @FieldName("sub_category") val subCategory: String?,
    @FieldName("required_pro") val requiredPro: Boolean?,
    @FieldName("path") val path: String,
    @FieldName("name") val name: String?
) : Parcelable {

    /**
     * Computed on each read and not stored in the parcel or JSON; path is put after the fixed
     * shapes base as is, with no escaping.
     */
    val realPath: String get() = "https://assets.example/shapes/$path"

}
