package editormenu

import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuMainView

/** The actions of the main menu, by code: 0 resize, 1 add text, 2 insert. */
class EditorMenuMainClickListener(
    private val view: EditorMenuMainView,
    private val code: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        // p1 is not read; any code other than 0 or 1 acts as insert.
        when (code) {
            0 -> view.resizeCallback?.invoke()
            1 -> view.addTextCallback?.invoke()
            else -> view.insertCallback?.invoke()
        }
    }
}
