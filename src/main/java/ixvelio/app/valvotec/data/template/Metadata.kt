/*
 * Gson-mapped record of a template's version, raw label, model type and editing time; unlike its
 * siblings, it is not Parcelable.
 */
package ixvelio.app.valvotec.data.template

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
public data class Metadata(
    @b_2("version") val version: String?,
    @b_2("rawLabel") val rawLabel: String?,
    @b_2("modelType") val modelType: String?,
    @b_2("timeSpentManuallyEditing") val timeSpentManuallyEditing: Int?,
)
