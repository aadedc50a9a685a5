/*
 * Holds an editor-menu background layer, given as an optional color string or an optional image
 * Uri, together with the shared layer fields. It also flattens itself into a Parcel in a fixed
 * field order.
 */
package ixvelio.app.valvotec.screen.editor.main.menu

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import bl.EditorMenuItem

import mk.ParcelCreator

import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo
import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline
import ixvelio.app.valvotec.screen.editor.main.model.LayerShadow

@Keep data class EditorMenuBackgroundItem @JvmOverloads constructor(
    val color: String? = null,
    val uri: Uri? = null,
    override val title: String,
    override val layerId: Int,
    override val transformInfo: LayerTransformInfo = LayerTransformInfo(),
    override val isLocked: Boolean = false,
    override val isShow: Boolean = true,
    override val shadow: LayerShadow = LayerShadow.None,
    override val outline: LayerOutline = LayerOutline.None,
) : EditorMenuItem, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in constructor order, and the two booleans are written as 1 or 0 ints.
     * Anything reading this Parcel must take the fields back in exactly this sequence, or every
     * later value shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(color)
        out.writeParcelable(uri, flags)
        out.writeString(title)
        out.writeInt(layerId)
        out.writeParcelable(transformInfo, flags)
        out.writeInt(if (isLocked) 1 else 0)
        out.writeInt(if (isShow) 1 else 0)
        out.writeParcelable(shadow, flags)
        out.writeParcelable(outline, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EditorMenuBackgroundItem> = ParcelCreator(11)
    }

    /**
     * A background entry is never a sample, while the image item takes this flag as a constructor
     * value.
     */
    override val isSample: Boolean
        get() = false

}
