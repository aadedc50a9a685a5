package editormenu

import android.view.View
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundView

/**
 * The actions of the background menu, by kind: 0 replace, 1 transform, 2 lock and 3 delete hand
 * the clicked view and the background to the menu's callback; 4 is a colour picked for the
 * background, which then shows that colour instead of its image.
 */
class EditorMenuBackgroundClickListener(
    private val view: EditorMenuBackgroundView,
    private val kind: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        // Kinds other than 4 expect the clicked View, and any other argument makes the cast throw.
        when (kind) {
            4 -> {
                // With no background item, the picked colour is dropped.
                val item = view.item ?: return
                // uri is set to null so the colour, not the old image, is drawn.
                view.replaceColorCallback?.invoke(item.copy(color = p1 as String, uri = null))
            }
            else -> view.callback?.invoke(p1 as View, view.menuItem)
        }
    }
}
