/*
 * Gson-mapped home-screen section of templates that is also Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must use the same field order: id, titleIdName, title, a presence flag
 * then count and templates, badge, and a presence flag then the column value. Changing either side
 * alone misaligns every later read.
 */
package ixvelio.app.valvotec.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ixvelio.app.valvotec.data.template.Template

@Keep
data class HomeTemplateCategory(
    @SerializedName("section")
    val id: String,
    @SerializedName("title_resource_id")
    val titleIdName: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("templates")
    val items: List<Template>?,
    @SerializedName("badge")
    val badge: String? = null,
    @SerializedName("grid_col")
    val col: Float? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(titleIdName)
        out.writeString(title)
        // Nullable values are preceded by 1 when present and 0 when null
        if (items == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(items.size)
            // Each template uses its own writeToParcel, so reading must call Template.CREATOR at
            // the same point.
            items.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(badge)
        // let here only serves as a null check, so 2.5f writes 1 then 2.5 and null writes just 0.
        col.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeFloat(it)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeTemplateCategory> = object : Parcelable.Creator<HomeTemplateCategory> {
            // The !! on id throws NullPointerException if a null string was written there.
            override fun createFromParcel(parcel: Parcel): HomeTemplateCategory =
                HomeTemplateCategory(
                    id = parcel.readString()!!,
                    titleIdName = parcel.readString(),
                    title = parcel.readString(),
                    items = if (1 == parcel.readInt()) {
                        // The count presizes the list, then exactly that many templates are read
                        // in sequence.
                        val size = parcel.readInt()
                        ArrayList<Template>(size).apply {
                            repeat(size) {
                                add(Template.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else null,
                    badge = parcel.readString(),
                    col = if (1 == parcel.readInt()) parcel.readFloat() else null
                )

            override fun newArray(size: Int): Array<HomeTemplateCategory?> = arrayOfNulls(size)
        }
    }

    /**
     * Column value as text, so 3.0f gives "3.0" and a missing value gives null.
     */
    val gridCol
        get() = col?.toString()
}
