/*
 * Gson model of the output, box and object fields. It has no no-arg constructor, so absent fields,
 * box included, arrive null.
 */
package ixvelio.app.valvotec.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RmbgResponse(
    @SerializedName("output") val outputImage: String?,
    @SerializedName("box") val box: List<Int>? = emptyList(),
    @SerializedName("object") val obj: String?
)
