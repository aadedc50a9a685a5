/*
 * Item model for a round color swatch drawn by IxveLioColorItemView, which is built in code with
 * no layout resource. Its four values reach the view in two ways. One method copies all of them,
 * and another copies only those that differ from a previous model of the same type. The bind step
 * then reads them back from the view to size it, fill the swatch and show or hide the two
 * selection backgrounds. equals and hashCode cover the same four values.
 */
package ixvelio.app.valvotec.customview

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.g0_2
import com.airbnb.epoxy.i1_2
import com.airbnb.epoxy.p0_2
import com.airbnb.epoxy.y_2
import hashing.HashCodes
import java.util.BitSet
import ixvelio.app.valvotec.R
import utils.EditorMenuUtils

class ColorItemModel : g0_2<IxveLioColorItemView>(), p0_2<IxveLioColorItemView> {

    /**
     * Color of this item; a value that can't be parsed or is fully transparent shows the transparent swatch
     */
    @JvmField var color: String? = null

    /**
     * Only bit 0 is ever read, by c, which throws unless it is set. Nothing in this class sets it,
     * so it must be set from outside before c runs.
     */
    @JvmField val assignedAttributes = BitSet(4)

    @JvmField var itemSelected: Boolean = false

    @JvmField var iconSizeDp: Float = 0f

    @JvmField var clickListener: View.OnClickListener? = null

    override fun a(view: IxveLioColorItemView, position: Int) {
        s(position, "The model was changed between being added to the controller and being bound.")
    }

    override fun b(position: Int, view: IxveLioColorItemView) {
        s(position, "The model was changed during the bind call.")
        view.apply {
            val layoutParams = view.layoutParams

            // The size comes from the view's own iconSizeDp, which f or e copied from this model.
            // The existing layoutParams object is changed and set back so the new size is applied.
            layoutParams.width = EditorMenuUtils.dpToPx(view.iconSizeDp)
            layoutParams.height = EditorMenuUtils.dpToPx(view.iconSizeDp)

            view.layoutParams = layoutParams

            binding.colorItemView.apply {
                val parsedColor = try {
                    Color.parseColor(view.color)
                } catch (e: Exception) {
                    0
                }

                // Only an exact 0 gets the transparent drawable. "#00000000" and an unparseable
                // value both give 0, while "#00FF0000" parses to a non-zero value and is set as a
                // plain background color.
                if (parsedColor == 0) {
                    setBackgroundResource(R.drawable.ic_transparent_circle)
                } else {
                    setBackgroundColor(parsedColor)
                }
            }
            binding.selectedBg1.visibility = if (view.itemSelected) View.VISIBLE else View.GONE
            binding.selectedBg2.visibility = if (view.itemSelected) View.VISIBLE else View.GONE
            view.setOnClickListener(view.clickListener)
        }
    }

    override fun c(controller: y_2) {
        controller.addInternal(this)
        d(controller)
        if (!assignedAttributes.get(0)) {
            throw IllegalStateException("A value is required for setColor")
        }
    }

    override fun e(previousModel: g0_2<*>, view: IxveLioColorItemView) {
        if (previousModel !is ColorItemModel) {
            view.color = color
            view.clickListener = clickListener
            view.itemSelected = itemSelected
            view.iconSizeDp = iconSizeDp
        } else {
            if (color != previousModel.color) {
                view.color = color
            }
            if ((clickListener == null) != (previousModel.clickListener == null)) {
                view.clickListener = clickListener
            }
            if (itemSelected != previousModel.itemSelected) {
                view.itemSelected = itemSelected
            }
            if (previousModel.iconSizeDp.compareTo(iconSizeDp) != 0) {
                view.iconSizeDp = iconSizeDp
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ColorItemModel) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (color != other.color) {
            return false
        }
        if (itemSelected != other.itemSelected) {
            return false
        }
        if (other.iconSizeDp.compareTo(iconSizeDp) != 0) {
            return false
        }
        // Listeners count only as present or absent, so two models with different non-null
        // listeners are equal. hashCode mixes in the same four values.
        return (clickListener == null) == (other.clickListener == null)
    }

    override fun f(view: IxveLioColorItemView) {
        view.color = color
        view.clickListener = clickListener
        view.itemSelected = itemSelected
        view.iconSizeDp = iconSizeDp
    }

    override fun h(parent: ViewGroup): View {
        val view = IxveLioColorItemView(parent.context, null)
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    override fun hashCode(): Int {
        // The trailing fields are folded in by adding and multiplying by 31. A zero iconSizeDp and
        // a missing listener each add 0, while a set listener or a selected item each add 1.
        val result = HashCodes.fold(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31)
        val withSelection = ((result + (color?.hashCode() ?: 0)) * 31 + (if (itemSelected) 1 else 0)) * 31
        return (withSelection + (if (iconSizeDp != 0f) iconSizeDp.toBits() else 0)) * 31 +
                (if (clickListener != null) 1 else 0)
    }

    override fun i(): Int {
        // The view is always built in h, so there is no layout id to return.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun j(spanCount: Int): Int {
        return spanCount
    }

    override fun k(): Int {
        return 0
    }

    override fun l(id: Long): g0_2<IxveLioColorItemView> {
        super.l(id)
        return this
    }

    override fun r(view: IxveLioColorItemView) {
        // Drops the view's listener, so the view keeps no reference to this model's listener after
        // this call.
        view.clickListener = null
    }

    override fun toString(): String {
        return "IxveLioColorItemViewModel_{color_String=" + color + ", itemSelected_Boolean=" + itemSelected +
                ", iconSizeDp_Float=" + iconSizeDp + ", clickListener_OnClickListener=" + clickListener + "}" +
                super.toString()
    }
}
