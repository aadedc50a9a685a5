package editormenu

import android.view.View
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageView

/**
 * The actions of the image menu, by kind: 0 is a colour picked for the image, handed with the
 * recoloured image to the colour callback; 1 duplicate, 2 delete, 3 transform, 4 lock, 5 shadow,
 * 6 outline, 7 replace and 8 reset hand the clicked view and the image to the menu's callback.
 */
class EditorMenuImageClickListener(
    private val view: EditorMenuImageView,
    private val kind: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        // Every kind but 0 expects the clicked View, and any other argument makes the cast throw.
        when (kind) {
            0 -> {
                // With no image item, the colour is ignored.
                val item = view.item ?: return
                val color = p1 as String
                // The colour is handed twice: inside the copied item and on its own.
                view.colorCallback?.invoke(item.copy(color = color), color)
            }
            else -> view.callback?.invoke(p1 as View, view.menuItem)
        }
    }
}
