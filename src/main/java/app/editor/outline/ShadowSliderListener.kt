/*
 * Routes user shadow slider changes to applyShadow. Index 0 sets intensity, 1 sets blur and 2 sets
 * distance from a Slider, while any other index expects a MiddleSlider and sets the direction.
 */
package app.editor.outline

import com.google.android.material.slider.BaseOnChangeListener
import com.google.android.material.slider.Slider
import ixvelio.app.valvotec.customview.slider.MiddleSlider
import ixvelio.app.valvotec.screen.editor.main.menu.sub.EditorSubMenuShadowView

class ShadowSliderListener(
    private val view: EditorSubMenuShadowView,
    private val index: Int
) : BaseOnChangeListener<Any> {

    override fun onValueChange(slider: Any, value: Float, fromUser: Boolean) {
        when (index) {
            0, 1, 2 -> {
                onShadowSliderChanged(slider as Slider, value, fromUser)
            }
            else -> (slider as MiddleSlider).apply {
                // Because apply is inline, this return leaves onValueChange itself.
                if (!fromUser) return
                view.applyShadow(view.currentShadow.copyWithNewDirection(value))
            }
        }

    }

    fun onShadowSliderChanged(slider: Slider, value: Float, fromUser: Boolean){
        val v = view
        when(index) {
            0 -> if (fromUser) {
                // Float values are truncated, so 42.9 gives intensity 42.
                v.applyShadow(v.currentShadow.copy(intensity = value.toInt()))
            }
            1 -> if (fromUser) {
                v.applyShadow(v.currentShadow.copy(blur = value.toInt()))
            }
            else -> if (fromUser) {
                v.applyShadow(v.currentShadow.copyWithNewDistance(value))
            }
        }
    }
}
