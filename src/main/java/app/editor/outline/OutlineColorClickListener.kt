/*
 * Reacts to outline colour events from EditorSubMenuOutlineView, with the constructor's kind
 * choosing the behaviour. Kind 1 takes a hex string from the colour picker. Other kinds take a
 * clicked view and go through onColorClick, where kind 0 toggles the outline off and on and keeps
 * defaultOutline as the remembered value.
 */
package app.editor.outline

import android.graphics.Color
import android.view.View
import com.google.android.material.switchmaterial.SwitchMaterial
import ixvelio.app.valvotec.screen.editor.main.menu.sub.EditorSubMenuOutlineView
import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline

class OutlineColorClickListener(
    private val view: EditorSubMenuOutlineView,
    private val kind: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        // Kind 1 receives a hex colour from the picker; the other kinds receive a clicked view.
        when (kind) {
            0 -> onColorClick(p1 as View)
            1 -> {
                // The picker sends hex without '#', so "FF0000" becomes "#FF0000" for
                // Color.parseColor, which throws on text it cannot parse.
                val hexColor = "#" + (p1 as String)
                view.colorEpoxyController.setSelectedItem(hexColor)
                view.updateOutline(view.currentOutline.copy(color = Color.parseColor(hexColor)))
            }
            else -> onColorClick(p1 as View)
        }
    }

    fun onColorClick(view: View) {
        val v = this.view
        when (kind) {
            0 -> {
                // When the switch is on, defaultOutline takes the selected colour, or keeps its
                // own colour if nothing is selected, and is stored back before it is shown.
                if ((v.binding.viewTop.switchOnOff as SwitchMaterial).isChecked) {
                    val color = v.colorEpoxyController.getSelectedItem()?.let {
                        Color.parseColor(it)
                    } ?: v.defaultOutline.color
                    val layout = v.defaultOutline.copy(color = color)
                        .also {
                            v.defaultOutline = it
                        }
                    v.bindOutline(layout)
                    v.updateOutline(layout)

                } else {
                    // When the switch is off, the outline in use is saved first, so turning the
                    // switch on again brings its size and other fields back.
                    v.defaultOutline = v.currentOutline
                    val layout = LayerOutline.None
                    v.bindOutline(layout)
                    v.updateOutline(layout)
                }
            }
            else -> {
                v.inputItem.let {
                    val outline = it.outline
                    v.bindOutline(outline)
                    v.updateOutline(outline)
                }
            }
        }
    }
}
