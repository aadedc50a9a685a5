package ixvelio.app.valvotec.screen.removebg.crop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import ixvelio.app.valvotec.R

/**
 * One crop ratio of the crop screen's list (bound by RatioItemModel): its icon, sized to the
 * ratio, and its name.
 */
class RatioItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** The views that RatioItemModel binds. */
    class Binding(val container: View, val icon: View, val label: View)

    /**
     * Inflated with attach true, so the returned root is this view and the ids are looked up
     * inside it.
     */
    val binding: Binding = LayoutInflater.from(context).inflate(R.layout.ratio_item_view, this, true).let {
        Binding(it.findViewById(R.id.container), it.findViewById(R.id.icon), it.findViewById(R.id.label))
    }

    /**
     * Reading ratio before RatioItemModel binds it throws UninitializedPropertyAccessException.
     */
    lateinit var ratio: RatioItem

    var itemSelected: Boolean = false

    var clickListener: View.OnClickListener? = null

    /** The longer side of a fixed ratio's icon, in pixels. */
    val maxIconSize: Int = jh.g_2.k(28, context)
}
