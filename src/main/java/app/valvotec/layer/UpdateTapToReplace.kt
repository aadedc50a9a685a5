/*
 * Waits briefly, then moves the tap-to-replace view over the layer's center and sets its
 * visibility.
 */
package app.valvotec.layer

import android.view.View
import kotlinx.coroutines.delay
import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo

internal suspend fun LayerWrapperView.UpdateTapToReplace(info: LayerTransformInfo) {
    delay(100)
    updateBindingTranslation(info)
    binding.tapToReplace.run {
        // Visible only for a sample wrapper that isn't selected; otherwise gone.
        visibility = if (sample && !this@UpdateTapToReplace.isSelected) View.VISIBLE else View.GONE
    }
}
