/*
 * Holds the state of one text layer for the editor menu list as an immutable data class that
 * implements EditorMenuItem, with defaults for its transform, lock, visibility, shadow and
 * outline.
 */
package ixvelio.app.valvotec.screen.editor.main.menu

import androidx.annotation.Keep
import bl.EditorMenuItem
import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo
import ixvelio.app.valvotec.screen.editor.common.TextItem
import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline
import ixvelio.app.valvotec.screen.editor.main.model.LayerShadow

/**
 * The title default is taken from textItem.text when the item is built, so copy() with a new
 * textItem keeps the old title unless title is passed as well.
 */
@Keep
data class EditorMenuTextItem(
    override val layerId: Int,
    val textItem: TextItem,
    override val transformInfo: LayerTransformInfo = LayerTransformInfo(),
    override val isLocked: Boolean = false,
    override val isShow: Boolean = true,
    override val shadow: LayerShadow = LayerShadow.None,
    override val outline: LayerOutline = LayerOutline.None,
    override val title: String = textItem.text
) : EditorMenuItem {

    override val isSample: Boolean
        get() = false
}
