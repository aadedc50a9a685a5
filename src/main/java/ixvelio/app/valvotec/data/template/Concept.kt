/*
 * Gson-mapped, parcelable template element whose styling is stored as a list of named effects; the
 * accessors below scan that list by name, so a null list gives no color, outline or shadow and no
 * flips.
 */
package ixvelio.app.valvotec.data.template

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import jh.isNotNullOrEmpty
import kotlinx.parcelize.Parcelize
import y7.isTrue

@Keep
@Parcelize
public data class Concept(
    @b_2("id") val id: String?,
    @b_2("image") val image: Image? = null,
    @b_2("text") val text: Text? = null,
    @b_2("label") val label: String? = null,
    @b_2("isLocked") val isLocked: Boolean? = null,
    @b_2("position") val position: Position,
    @b_2("wasReplaced") val wasReplaced: Boolean? = null,
    @b_2("is_replaceable") val isReplaceable: Boolean? = null,
    @b_2("effects") val effects: List<Effect>? = null,
) : Parcelable {
    /**
     * When several effects share a name, find returns the first match, so later duplicates are
     * ignored; outline and shadow behave the same way.
     */
    fun getColor(): String? {
        return effects?.find { it.name == "color" }?.attributes?.color
    }

    val outline: Attributes? get() {
        return effects?.find { it.name == "outline" }?.attributes
    }

    val shadow: Attributes? get() {
        return effects?.find { it.name == "shadow" }?.attributes
    }

    fun isFlipHorizontal(): Boolean {
        return effects?.any { it.name == "flip_horizontal" } ?: false
    }

    fun isFlipVertical(): Boolean {
        return effects?.any { it.name == "flip_vertical" } ?: false
    }

    /**
     * Recoloring applies if either the image's changeColor flag passes isTrue or a color effect's
     * value passes isNotNullOrEmpty.
     */
    fun changeColor(): Boolean {
        return image?.changeColor.isTrue() || getColor().isNotNullOrEmpty()
    }
}
