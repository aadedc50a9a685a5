/*
 * Holds a nullable list of string keys read from the JSON field "keys".
 */
package ixvelio.app.valvotec.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserPropertyConfig(
    @SerializedName("keys")
    val keys: List<String>?
)
