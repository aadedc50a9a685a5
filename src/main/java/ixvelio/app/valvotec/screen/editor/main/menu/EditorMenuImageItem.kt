/*
 * Holds an editor-menu image layer with a required Uri and title. Its layer fields default to
 * unlocked, visible, no shadow and no outline, and it carries an optional recolor flag and color
 * string.
 */
package ixvelio.app.valvotec.screen.editor.main.menu

import android.net.Uri

import androidx.annotation.Keep

import bl.EditorMenuItem

import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo
import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline
import ixvelio.app.valvotec.screen.editor.main.model.LayerShadow

@Keep data class EditorMenuImageItem(
    val uri: Uri,
    override val title: String,
    override val layerId: Int,
    override val transformInfo: LayerTransformInfo = LayerTransformInfo(),
    override val isLocked: Boolean = false,
    override val isShow: Boolean = true,
    override val shadow: LayerShadow = LayerShadow.None,
    override val outline: LayerOutline = LayerOutline.None,
    override val isSample: Boolean = false,
    val changeColor: Boolean = false,
    val color: String? = null
) : EditorMenuItem
