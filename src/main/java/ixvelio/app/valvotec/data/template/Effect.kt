/*
 * Named entry in Concept.effects; Concept matches the name against fixed strings and reads the
 * attributes of the first match.
 */
package ixvelio.app.valvotec.data.template

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
public data class Effect(
    @b_2("name") val name: String?,
    @b_2("attributes") val attributes: Attributes? = null,
) : Parcelable
