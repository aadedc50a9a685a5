/*
 * Gson-mapped, parcelable font reference that pairs a family name with a variant; either field may
 * be null.
 */
package ixvelio.app.valvotec.data.template

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
public data class Font(
    @b_2("variant") val variant: String?,
    @b_2("family_name") val familyName: String?,
) : Parcelable
