/*
 * Connects the colour picker widget to either the outline or the shadow submenu, with kind
 * deciding which one. Kind 0 casts layout to EditorSubMenuOutlineView and any other kind casts it
 * to EditorSubMenuShadowView, so a layout of the other type makes the cast throw. Opening the
 * picker dialog needs the view's context to be an AppCompatActivity for its fragment manager, and
 * otherwise nothing opens. The dialog's result comes back through a kind-1 click listener, while
 * onColorSelected applies a colour directly.
 */
package app.editor.outline

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import jh.isNone
import com.bumptech.glide.e_2
import dialogs.AppContext
import ixvelio.app.valvotec.customview.ColorPickerCallback
import ixvelio.app.valvotec.screen.editor.main.menu.sub.EditorSubMenuOutlineView
import ixvelio.app.valvotec.screen.editor.main.menu.sub.EditorSubMenuShadowView

class OutlineColorPickListener(
    private val layout: ConstraintLayout,
    private val kind: Int
) : ColorPickerCallback {

    override fun onOpenColorPicker() {
        when(kind){
            0 -> {
                val v = layout as EditorSubMenuOutlineView
                // The picker only opens when e_2.z returns false for the current outline.
                if (!e_2.z(v.currentOutline)) {
                    (v.context as? AppCompatActivity)?.let {
                        AppContext.showColorPicker(
                            it.supportFragmentManager,
                            it,
                            OutlineColorClickListener(v, 1)
                        )
                    }
                }
            }
            else -> {
                val v = layout as EditorSubMenuShadowView
                // A shadow for which isNone() is true gets no picker.
                if (!v.currentShadow.isNone()) (v.context as? AppCompatActivity)?.let {
                    AppContext.showColorPicker(
                        it.supportFragmentManager,
                        it,
                        ShadowClickListener(v, 1)
                    )
                }
            }
        }
    }

    override fun onColorSelected(color: String) {
        when(kind){
            0 -> {
                val v = layout as EditorSubMenuOutlineView
                if (!e_2.z(v.currentOutline)) {
                    // No '#' is added on this path, so color must already have a form
                    // Color.parseColor accepts, such as "#RRGGBB".
                    v.updateOutline(v.currentOutline.copy(color = Color.parseColor(color)))
                }
            }
            else -> {
                val v = layout as EditorSubMenuShadowView
                if (!v.currentShadow.isNone()) {
                    v.applyShadow(
                        v.currentShadow.copy(color = Color.parseColor(color))
                    )
                }
            }
        }
    }
}
