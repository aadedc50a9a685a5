package utils

import android.content.res.Resources
import android.graphics.Rect
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import bl.EditorMenuItem
import colors.colorToHex
import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline
import ixvelio.app.valvotec.screen.editor.main.model.LayerShadow

/**
 * Shared editor helpers (shrunk into one class).
 */
object EditorMenuUtils {
    /**
     * Runs block while the fragment's view is started: it is cancelled when the view stops and
     * started again when it restarts, until the view is destroyed.
     */
    @JvmStatic
    fun launchOnLifecycle(fragment: Fragment, block: suspend CoroutineScope.() -> Unit) {
        // The view's owner, not the fragment's: the fragment outlives its view. Throws when called
        // while the fragment has no view.
        val owner = fragment.viewLifecycleOwner
        // Launched in the view's scope, so the whole loop ends when the view is destroyed.
        owner.lifecycleScope.launch {
            // Suspends until the view is destroyed; block starts over from the beginning after
            // each restart, so it must not count on state from an earlier run.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
        }
    }

    /** A colour int as the "#AARRGGBB" string the colour lists select by. */
    @JvmStatic
    fun Int.toColorItem(): String = colorToHex()

    /** Density-independent pixels to screen pixels. */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * A copy of the layer with every non-null argument replaced; the layer keeps its kind and id.
     */
    @JvmStatic
    @JvmOverloads
    fun copyWith(
        item: EditorMenuItem,
        isLocked: Boolean? = null,
        isShow: Boolean? = null,
        shadow: LayerShadow? = null,
        outline: LayerOutline? = null,
        transform: LayerTransformInfo? = null,
    ): EditorMenuItem =
        when (item) {
            is EditorMenuImageItem -> item.copy(
                transformInfo = transform ?: item.transformInfo,
                isLocked = isLocked ?: item.isLocked,
                isShow = isShow ?: item.isShow,
                shadow = shadow ?: item.shadow,
                outline = outline ?: item.outline,
            )
            is EditorMenuTextItem -> item.copy(
                transformInfo = transform ?: item.transformInfo,
                isLocked = isLocked ?: item.isLocked,
                isShow = isShow ?: item.isShow,
                shadow = shadow ?: item.shadow,
                outline = outline ?: item.outline,
            )
            is EditorMenuBackgroundItem -> item.copy(
                transformInfo = transform ?: item.transformInfo,
                isLocked = isLocked ?: item.isLocked,
                isShow = isShow ?: item.isShow,
                shadow = shadow ?: item.shadow,
                outline = outline ?: item.outline,
            )
            else -> item
        }

    /** The smallest rectangle holding every rect of the list, or null when there are none. */
    @JvmStatic
    fun getBounds(rects: List<Rect>?): Rect? {
        // Null and empty lists give null rather than an empty Rect.
        if (rects.isNullOrEmpty()) return null
        // A copy, so the union below grows it without changing the caller's first rect.
        val bounds = Rect(rects[0])
        // rects[0] is included again, which leaves the bounds unchanged. Rect.union skips empty
        // rects. Example: (0,0,10,10) and (5,5,20,8) give (0,0,20,10).
        for (rect in rects) bounds.union(rect)
        return bounds
    }
}
