package menubase

import android.graphics.Color
import android.view.View
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextView

/**
 * The actions of the text menu, by code: 0 is a colour picked for the text, handed with the
 * recoloured text to the colour callback; 1 reset and 2 to 10 (edit, style, alignment, transform,
 * duplicate, delete, shadow, outline, lock) hand the clicked view and the text to the menu's
 * callback.
 */
class EditorMenuClickListener(
    private val view: EditorMenuTextView,
    private val code: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        // Every code but 0 expects p1 to be the clicked View.
        when (code) {
            0 -> {
                // With no item, a picked colour is dropped.
                val item = view.item ?: return
                // p1 must be a string Color.parseColor accepts, such as "#FF0000"; otherwise it
                // throws IllegalArgumentException.
                val color = p1 as String
                view.colorCallback?.invoke(
                    item.copy(textItem = item.textItem.copy(textColor = Color.parseColor(color))),
                    color
                )
            }
            else -> view.callback?.invoke(p1 as View, view.menuItem)
        }
    }
}
