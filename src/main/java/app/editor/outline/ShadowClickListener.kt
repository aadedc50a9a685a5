/*
 * Handles shadow events from EditorSubMenuShadowView, with kind selecting the action. Kind 1
 * recolours the current shadow from a picker hex string. Kind 0 switches the shadow off and on,
 * keeping defaultShadow as the remembered value. Kinds 2 to 5 choose one of four preset shadows,
 * and any other kind restores the shadow of inputItem.
 */
package app.editor.outline

import android.graphics.Color
import android.view.View
import com.google.android.material.switchmaterial.SwitchMaterial
import ixvelio.app.valvotec.screen.editor.main.menu.sub.EditorSubMenuShadowView
import ixvelio.app.valvotec.screen.editor.main.model.LayerShadow

class ShadowClickListener(
    private val view: EditorSubMenuShadowView,
    private val kind: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        // Kind 1 receives a hex colour from the picker; the other kinds receive a clicked view.
        when (kind) {
            1 -> {
                // '#' is prepended, so "00FF00" parses as "#00FF00".
                val hexColor = "#" + (p1 as String)
                view.colorEpoxyController.setSelectedItem(hexColor)
                view.applyShadow(view.currentShadow.copy(color = Color.parseColor(hexColor)))
            }
            else -> onShadowClick(p1 as View)
        }
    }

    fun onShadowClick(view: View){
        val v = this.view
        when (kind) {
            0 -> {
                if ((v.binding.viewTop.switchOnOff as SwitchMaterial).isChecked) {
                    val color = v.colorEpoxyController.getSelectedItem()?.let {
                        Color.parseColor(it)
                    } ?: v.defaultShadow.color
                    // When the switch is on, the selected colour, or defaultShadow's own colour if
                    // nothing is selected, is written into defaultShadow and shown.
                    v.defaultShadow = v.defaultShadow.copy(color = color)
                    v.updateShadow(v.defaultShadow)
                } else {
                    // When the switch is off, the shadow in use is saved before LayerShadow.None
                    // replaces it, so it comes back when the switch is turned on again.
                    v.defaultShadow = v.currentShadow
                    v.updateShadow(LayerShadow.None)
                }
            }
            2 -> v.updateShadow(LayerShadow.Below)
            3 -> v.updateShadow(LayerShadow.Right)
            4 -> v.updateShadow(LayerShadow.BelowRight)
            5 -> v.updateShadow(LayerShadow.BelowLeft)
            else -> {
                v.inputItem.let {
                    v.updateShadow(it.shadow)
                }
            }
        }

    }
}
