/*
 * Item model for ColorPickItemView, built in code, holding only a size in dp and a click listener.
 * Values reach the view either all at once or, given a previous model of the same type, only where
 * they differ. Binding then sizes the view and sets its listener from the view's own fields.
 * Unlike the color swatch model, adding it checks for no required value.
 */
package ixvelio.app.valvotec.customview

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.g0_2
import com.airbnb.epoxy.i1_2
import com.airbnb.epoxy.p0_2
import com.airbnb.epoxy.y_2
import hashing.HashCodes
import utils.EditorMenuUtils

class ColorPickerItemModel : g0_2<ColorPickItemView>(), p0_2<ColorPickItemView> {

    @JvmField var iconSizeDp: Float = 0f

    @JvmField var clickListener: View.OnClickListener? = null

    override fun a(view: ColorPickItemView, position: Int) {
        s(position, "The model was changed between being added to the controller and being bound.")
    }

    override fun b(position: Int, view: ColorPickItemView) {
        s(position, "The model was changed during the bind call.")
        view.apply {
            val layoutParams = view.layoutParams

            // Width and height both come from the view's iconSizeDp, copied there by f or e, so
            // the view is square. The params object is changed in place and set back so the size
            // takes effect.
            layoutParams.width = EditorMenuUtils.dpToPx(view.iconSizeDp)
            layoutParams.height = EditorMenuUtils.dpToPx(view.iconSizeDp)

            view.layoutParams = layoutParams

            setOnClickListener(view.clickListener)
        }
    }

    override fun c(controller: y_2) {
        controller.addInternal(this)
        // No required-value check follows, so a model with no values set can still be added.
        d(controller)
    }

    override fun e(previousModel: g0_2<*>, view: ColorPickItemView) {
        if (previousModel !is ColorPickerItemModel) {
            view.clickListener = clickListener
            view.iconSizeDp = iconSizeDp
        } else {
            if ((clickListener == null) != (previousModel.clickListener == null)) {
                view.clickListener = clickListener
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
        if (other !is ColorPickerItemModel) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (other.iconSizeDp.compareTo(iconSizeDp) != 0) {
            return false
        }
        // As in hashCode, the listener matters only by being null or not, so two models that
        // differ just in which non-null listener they hold are equal.
        return (clickListener == null) == (other.clickListener == null)
    }

    override fun f(view: ColorPickItemView) {
        view.clickListener = clickListener
        view.iconSizeDp = iconSizeDp
    }

    override fun h(parent: ViewGroup): View {
        val view = ColorPickItemView(parent.context, null)
        // Wrap-content lasts only until binding, which overwrites width and height with the dp
        // size.
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    override fun hashCode(): Int {
        val result = HashCodes.fold(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31)
        return (result + (if (iconSizeDp != 0f) iconSizeDp.toBits() else 0)) * 31 +
                (if (clickListener != null) 1 else 0)
    }

    override fun i(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun j(spanCount: Int): Int {
        return spanCount
    }

    override fun k(): Int {
        return 0
    }

    override fun l(id: Long): g0_2<ColorPickItemView> {
        super.l(id)
        return this
    }

    override fun r(view: ColorPickItemView) {
        // Clears the listener so the view no longer holds the one from this model.
        view.clickListener = null
    }

    override fun toString(): String {
        return "IxveLioColorPickerItemViewModel_{iconSizeDp_Float=" + iconSizeDp +
                ", clickListener_OnClickListener=" + clickListener + "}" + super.toString()
    }
}
