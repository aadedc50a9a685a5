/*
 * Describes one crop ratio cell for an epoxy controller and drives a RatioItemView that is created
 * in code. It stores the ratio, a selection flag and a click listener, and f and e copy these onto
 * the view. b sizes the icon, picks its drawable and sets the label from the ratio the view holds.
 * equals and hashCode cover the same three fields, counting the listener only by whether it is
 * set, and c rejects a model whose ratio was never assigned.
 */
package ixvelio.app.valvotec.screen.removebg.crop

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.g0_2
import com.airbnb.epoxy.p0_2
import com.airbnb.epoxy.y_2
import java.util.BitSet
import ixvelio.app.valvotec.R

public class RatioItemModel : g0_2<Any>(), p0_2<Any> {
    public var ratio: RatioItem? = null
        set(value) {
            // Any assignment, even null, sets bit 0, which c checks.
            assignedAttributes.set(0)
            field = value
        }

    /**
     * Bit 0 records that the ratio was assigned.
     */
    public val assignedAttributes: BitSet = BitSet(3)

    public var itemSelected_Boolean: Boolean = false

    /**
     * Only whether a listener is set counts in equals, hashCode and e.
     */
    public var clickListener_OnClickListener: View.OnClickListener? = null


    override fun a(view: Any, position: Int) {
        s(position, "The model was changed between being added to the controller and being bound.")
    }

    override fun b(position: Int, view: Any) {
        val itemView = view as RatioItemView
        s(position, "The model was changed during the bind call.")
        val binding = itemView.binding
        val icon = binding.icon as AppCompatImageView
        val params = icon.layoutParams as FrameLayout.LayoutParams
        // The ratio is read from the view, not from this model, so the view's ratio must already
        // be set. FREE gets k(30) by k(24), while ORIGINAL and equal-sided custom ratios get k(28)
        // on both sides. Any other ratio type throws.
        val size = when (val current = itemView.ratio) {
            PresetRatio.FREE -> Pair(jh.g_2.k(30, itemView.context), jh.g_2.k(24, itemView.context))
            PresetRatio.ORIGINAL -> Pair(jh.g_2.k(28, itemView.context), jh.g_2.k(28, itemView.context))
            is CustomRatio -> if (current.width == current.height) {
                val side = jh.g_2.k(28, itemView.context)
                Pair(side, side)
            } else {
                // the longer side takes the full icon size
                val maxSize = itemView.maxIconSize
                if (current.width > current.height) {
                    // Multiplying before dividing keeps precision: 16:9 with maxSize 60 gives 60
                    // by 540/16 = 33 after integer division.
                    Pair(maxSize, current.height * maxSize / current.width)
                } else {
                    // For 3:4 with maxSize 60 this gives 3*60/4 = 45 by 60.
                    Pair(current.width * maxSize / current.height, maxSize)
                }
            }
            else -> throw androidx.fragment.app.v_2(20, null)
        }
        params.width = size.first
        params.height = size.second
        // Reassigning layoutParams is what applies the changed width and height.
        icon.layoutParams = params
        icon.setImageResource(
            when (itemView.ratio) {
                PresetRatio.FREE -> R.drawable.ic_ratio_free_normal
                PresetRatio.ORIGINAL -> R.drawable.ic_ratio_original
                is CustomRatio -> R.drawable.ic_ratio_normal
                else -> throw androidx.fragment.app.v_2(20, null)
            }
        )
        (binding.label as TextView).text = when (val current = itemView.ratio) {
            // Preset labels come from string resources, and a custom ratio shows its own numbers,
            // such as 4:5.
            PresetRatio.FREE -> itemView.resources.getString(R.string.common_free)
            PresetRatio.ORIGINAL -> itemView.resources.getString(R.string.common_original)
            is CustomRatio -> current.width.toString() + ":" + current.height
            else -> throw androidx.fragment.app.v_2(20, null)
        }
        val container = binding.container as ConstraintLayout
        container.isSelected = itemView.itemSelected
        container.setOnClickListener(itemView.clickListener)
    }

    public override fun c(controller: y_2) {
        controller.addInternal(this)
        d(controller)
        // The check runs after the model was added and d was called, so the model is already added
        // when this throws.
        if (!assignedAttributes.get(0)) {
            throw IllegalStateException("A value is required for setRatio")
        }
    }


    override fun e(previousModel: `g0_2`<*>, view: Any) {
        val itemView = view as RatioItemView
        // A previous model of another type gets every field copied. Otherwise only fields that
        // differ are set, and the listener only when it switches between null and non-null.
        if (previousModel !is RatioItemModel) {
            itemView.clickListener = clickListener_OnClickListener
            itemView.itemSelected = itemSelected_Boolean
            // ratio!! throws if ratio is still null.
            itemView.ratio = ratio!!
        } else {
            if ((clickListener_OnClickListener == null) != (previousModel.clickListener_OnClickListener == null)) {
                itemView.clickListener = clickListener_OnClickListener
            }
            if (itemSelected_Boolean != previousModel.itemSelected_Boolean) {
                itemView.itemSelected = itemSelected_Boolean
            }
            if (ratio != previousModel.ratio) {
                itemView.ratio = ratio!!
            }
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatioItemModel) return false
        // Equality covers the base class fields, the ratio, the selection and whether a listener
        // is set.
        if (!super.equals(other)) return false
        if (ratio != other.ratio) return false
        if (itemSelected_Boolean != other.itemSelected_Boolean) return false
        if ((clickListener_OnClickListener == null) != (other.clickListener_OnClickListener == null)) {
            return false
        }

        return true
    }


    override fun f(view: Any) {
        val itemView = view as RatioItemView
        itemView.clickListener = clickListener_OnClickListener
        itemView.itemSelected = itemSelected_Boolean
        itemView.ratio = ratio!!
    }


    override fun hashCode(): Int {
        var result = super.hashCode()
        // four constant-zero terms precede the properties
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        // Each term is folded in as result * 31 plus its value, so a null ratio and an unset
        // listener both add 0.
        result = 31 * result + (ratio?.hashCode() ?: 0)
        result = 31 * result + (if (itemSelected_Boolean) 1 else 0)
        result = 31 * result + (if (clickListener_OnClickListener != null) 1 else 0)
        return result
    }

    /**
     * The view is built in code with wrap-content margin params, which is why i throws instead of
     * returning a layout.
     */
    override fun h(parent: ViewGroup): View {
        return RatioItemView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    public override fun k(): Int = 0

    override fun j(spanCount: Int): Int {
        return spanCount
    }

    public override fun i(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    public override fun l(id: Long): `g0_2`<Any> {
        super.l(id)
        return this
    }

    public override fun r(view: Any) {
        val itemView: RatioItemView = view as RatioItemView
        // Only the click listener is cleared; ratio and selection stay on the view.
        itemView.clickListener = null
    }

    override fun toString(): String {
        return "RatioItemViewModel_{ratio_Ratio=" + ratio +
                ", itemSelected_Boolean=" + itemSelected_Boolean +
                ", clickListener_OnClickListener=" + clickListener_OnClickListener +
                "}" + super.toString()
    }
}
