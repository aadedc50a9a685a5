/*
 * Forwards user slider drags to EditorSubMenuOutlineView. Index 0 sets the outline's size and any
 * other index sets its blur, truncated by toInt(), so 3.8 gives 3.
 */
package app.editor.outline

import com.google.android.material.slider.BaseOnChangeListener
import com.google.android.material.slider.Slider
import ixvelio.app.valvotec.screen.editor.main.menu.sub.EditorSubMenuOutlineView

class OutlineSliderWidthListener(
    private val view: EditorSubMenuOutlineView,
    private val index: Int
) : BaseOnChangeListener<Any> {

    override fun onValueChange(slider: Any, value: Float, fromUser: Boolean) {
        onSliderChanged(slider as Slider, value, fromUser)
    }

    fun onSliderChanged(slider: Slider, value: Float, fromUser: Boolean){
        val v = view
        // Values set by code, where fromUser is false, are ignored, so only drags reach
        // updateOutline.
        if (!fromUser) return
        when(index) {
            0 -> v.updateOutline(
                v.currentOutline.copy(
                    size = value.toInt()
                )
            )
            else -> v.updateOutline(
                v.currentOutline.copy(
                    blur = value.toInt()
                )
            )
        }
    }
}
