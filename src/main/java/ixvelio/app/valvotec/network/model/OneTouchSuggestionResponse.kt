/*
 * Gson model of a one-touch suggestion reply. Every parameter has a default, so Kotlin emits a
 * no-arg constructor and JSON fields that are absent keep their defaults.
 */
package ixvelio.app.valvotec.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OneTouchSuggestionResponse(
    @SerializedName("event_id") val eventId: String = "",
    @SerializedName("session_id") val sessionId: String = "",
    @SerializedName("detected_objects") val objects: List<Any> = emptyList(),
    @SerializedName("suggest_object_ids") val suggestObjectIds: List<String>? = null
)
