/*
 * Gson model wrapping the nullable "backgrounds" list of photo backgrounds.
 */
package ixvelio.app.valvotec.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BackgroundResponse(
    @SerializedName("backgrounds")
    val backgrounds: List<PhotoBackground>?,
)
