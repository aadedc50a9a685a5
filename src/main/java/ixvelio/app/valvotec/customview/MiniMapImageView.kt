/*
 * Inflates a minimap layout into itself, requires its card and magnifier children, and wraps them
 * in a binding. showAt makes the view visible and moves the card to the end side when the touch
 * point falls in the card's top-start region, otherwise to the start side. It then passes the
 * target view, point and radius to the magnifier and requests a redraw.
 */
package ixvelio.app.valvotec.customview

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.bumptech.glide.d_2
import databinding.EditorSubMenuGraphicFragmentBinding
import ixvelio.app.valvotec.R

class MiniMapImageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val bindings: EditorSubMenuGraphicFragmentBinding

    init {

        LayoutInflater.from(context).inflate(R.layout.minimap_view, this)

        var id = R.id.magnifierCardView
        val magnifierCardView = d_2.q(id, this) as CardView?

        id = R.id.magnifierView
        // d_2.q is called for the magnifier only once the card is found, so when both are missing
        // the error names the card.
        val magnifierView = if (magnifierCardView != null) d_2.q(id, this) as MagnifierView? else null


        if ((magnifierCardView == null) || (magnifierView == null)) {
            id = if (magnifierCardView == null) R.id.magnifierCardView else R.id.magnifierView
            throw NullPointerException(
                "Missing required view with ID: "
                        + getResources().getResourceName(id)
            )
        }

        bindings = EditorSubMenuGraphicFragmentBinding(this, magnifierCardView, magnifierView, 4)
    }

    private val leftPositionRect: RectF
        get() {
            // Recomputed on every read from the dimension and the card's current size. With a 16
            // px offset and a 200 x 150 card, the region is 0..216 by 0..166, so a touch at (100,
            // 100) sends the card to END.
            val offset = resources.getDimensionPixelOffset(R.dimen.minimap_offset).toFloat()
            val position = RectF()
            position.left = 0f
            position.top = 0f
            position.right = offset + bindings.magnifierCardView.width
            position.bottom = offset + bindings.magnifierCardView.height
            return position
        }

    fun showAt(view: View, x: Float, y: Float, radius: Float) {
        visibility = VISIBLE
        if (leftPositionRect.contains(x, y)) {
            // Move minimap to the right
            var params = bindings.magnifierCardView.layoutParams as LayoutParams
            // Assigning gravity replaces the whole value, so any vertical gravity on the card is
            // dropped.
            params.gravity = Gravity.END
            bindings.magnifierCardView.layoutParams = params
        } else {
            // Move minimap to the left
            var params = bindings.magnifierCardView.layoutParams as LayoutParams
            params.gravity = Gravity.START
            bindings.magnifierCardView.layoutParams = params
        }

        // update and show the magnifier
        bindings.magnifierView.apply {
            this.magnifiedView = view
            this.offsetX = x.toFloat()
            this.offsetY = y.toFloat()
            this.circleRadius = radius.toFloat()
            isEraseLayer = false
            invalidate()
        }
    }
}
