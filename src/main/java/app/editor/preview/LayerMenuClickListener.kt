/*
 * Runs a layer action in the editor preview chosen by mode, and ignores the view it is invoked
 * with: 0 passes the anchor view's id to deleteCallback, 1 builds and shows a popup menu for the
 * anchor, and anything else passes the anchor to editCallback. Each popup entry gets its own
 * PopupMenuAction that shares the preview, anchor and window and is told apart by an index.
 */
package app.editor.preview

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.screen.editor.main.preview.EditorPreviewView
import utils.EditorMenuUtils
import app.editor.preview.MoreMenuAction as PopupMenuAction

class LayerMenuClickListener(
    private val previewView: EditorPreviewView,
    private val anchorView: View,
    private val mode: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> previewView.deleteCallback?.invoke(anchorView.id)
            1 -> {
                // Mode 1 needs the preview's context to be an Activity; otherwise this cast throws
                // ClassCastException.
                val context = previewView.context as Activity
                val inflater = context.layoutInflater
                val menu = inflater.inflate(R.layout.layer_popup_menu, null, false)
                // A missing entry in layer_popup_menu throws NullPointerException naming its
                // resource id, so the menu is never shown incomplete.
                val bringBack = com.bumptech.glide.d_2.q(R.id.tv_bring_back, menu) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + menu.resources.getResourceName(R.id.tv_bring_back)
                    )
                val bringFront = com.bumptech.glide.d_2.q(R.id.tv_bring_front, menu) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + menu.resources.getResourceName(R.id.tv_bring_front)
                    )
                val delete = com.bumptech.glide.d_2.q(R.id.tv_delete, menu) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + menu.resources.getResourceName(R.id.tv_delete)
                    )
                val duplicate = com.bumptech.glide.d_2.q(R.id.tv_duplicate, menu) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + menu.resources.getResourceName(R.id.tv_duplicate)
                    )
                val lock = com.bumptech.glide.d_2.q(R.id.tv_lock, menu) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + menu.resources.getResourceName(R.id.tv_lock)
                    )
                val layout = menu as LinearLayout
                val popupWidth = EditorMenuUtils.dpToPx(200F)
                // Width is 200 dp in pixels; -2 is WRAP_CONTENT, so the height follows the
                // entries.
                val popupItem = PopupWindow(layout, popupWidth, -2)
                popupItem.apply {
                    isOutsideTouchable = true
                    isTouchable = true
                }
                // A disabled anchor counts as locked, so the entry offers Unlock with the unlock
                // icon on the right; an enabled one offers Lock.
                val isLocked = anchorView.isEnabled.not()
                lock.setText(if (isLocked) R.string.common_unlock else R.string.common_lock)
                lock.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (isLocked) R.drawable.ic_unlock_black_24dp else R.drawable.ic_lock_black_24dp,
                    0
                )
                // Indices 0 to 4 go to duplicate, delete, bring front, lock and bring back.
                com.bumptech.glide.d_2.f0(duplicate, PopupMenuAction(previewView, anchorView, popupItem, 0))
                com.bumptech.glide.d_2.f0(delete, PopupMenuAction(previewView, anchorView, popupItem, 1))
                com.bumptech.glide.d_2.f0(bringFront, PopupMenuAction(previewView, anchorView, popupItem, 2))
                com.bumptech.glide.d_2.f0(lock, PopupMenuAction(previewView, anchorView, popupItem, 3))
                com.bumptech.glide.d_2.f0(bringBack, PopupMenuAction(previewView, anchorView, popupItem, 4))

                val binding = previewView.binding
                // Treated as the anchor's distance from the preview's left edge.
                val paddingHorizontal = binding.menuAnchor.x + binding.anchorContainer.x
                // Aligns the popup's right edge with the preview, at most centred on the anchor,
                // and never past the preview's left edge.
                var offsetX = (previewView.width - popupWidth - paddingHorizontal).toInt()
                val minOffsetX = -paddingHorizontal.toInt()
                val centeredX = -popupWidth / 2
                // Example: with a preview of 1080 and a popup of 600, an anchor at 400 gives 80,
                // capped to -300; an anchor at 900 gives -420, which is kept; an anchor at 100
                // gives 380, capped to -300, then raised to -100 below.
                if (offsetX > centeredX) {
                    offsetX = centeredX
                }

                // The left-edge clamp applies after the centring cap, so it wins when the two
                // conflict; 20 is a pixel drop below the anchor.
                popupItem.showAsDropDown(
                    binding.menuAnchor,  // The anchor view to which the popup will be anchored
                    if (offsetX >= minOffsetX) offsetX else minOffsetX,  // Horizontal offset
                    20  // Vertical offset
                )
            }

            else -> previewView.editCallback?.invoke(anchorView)
        }
    }
}
