/*
 * Gson model holding the "output" field of a background-removal reply, which may be null.
 */
package ixvelio.app.valvotec.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoveBackgroundResponse(
    @SerializedName("output") val outputImage: String?
)
