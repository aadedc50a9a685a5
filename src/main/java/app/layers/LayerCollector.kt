/*
 * Turns an interaction stream into one true/false value. Each start is stored in the shared list,
 * and each end removes the start it refers to, so the same list must persist across emits for the
 * pairs to match.
 */
package app.layers

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector
import state.StateHolder

/**
 * Keeps the interactions still in progress (kind 0 focus, 1 hover, 2 press) and sets sink to
 * whether any is left, as Compose's collectIs*AsState do.
 */
class LayerCollector(
    private val active: MutableList<Any>,
    private val sink: StateHolder,
    private val kind: Int
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // Any kind other than 0 or 1 tracks presses. Interactions of other families match no
        // branch and leave the list as it is.
        when (kind) {
            0 -> when (value) {
                is FocusInteraction.Focus -> active.add(value)
                is FocusInteraction.Unfocus -> active.remove(value.focus)
            }
            1 -> when (value) {
                is HoverInteraction.Enter -> active.add(value)
                is HoverInteraction.Exit -> active.remove(value.enter)
            }
            else -> when (value) {
                is PressInteraction.Press -> active.add(value)
                is PressInteraction.Release -> active.remove(value.press)
                is PressInteraction.Cancel -> active.remove(value.press)
            }
        }
        // The value is written after every emit, even when the list is unchanged: a Press gives
        // true, and a Cancel of that press then gives false.
        sink.value = active.isNotEmpty()
    }
}
