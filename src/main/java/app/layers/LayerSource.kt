package app.layers

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.flow.Flow

/** Compose's InteractionSource under the name the layer collectors give it; flow is its interactions. */
typealias LayerSource = InteractionSource

/**
 * An alias for interactions, so collectors may use either name.
 */
val LayerSource.flow: Flow<Interaction>
    get() = interactions
