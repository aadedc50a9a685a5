/*
 * Edits one layer's shadow in a panel built from an inflated layout, whose children are collected
 * into a ShadowViewBinding: four direction icons, intensity, blur, distance and direction sliders,
 * a colour list, a reset button and an on/off switch. bindShadow only pushes a shadow into the
 * widgets, and applyShadow stores it as currentShadow and reports it through callback together
 * with inputItem. updateShadow runs those two in that order, and the icons, reset and switch all
 * go through it. setItem must run first, since inputItem is lateinit and applyShadow reads it
 * whenever it reports.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import bl.EditorMenuItem
import app.editor.outline.OutlineColorPickListener
import app.editor.outline.ShadowSliderListener
import com.airbnb.epoxy.EpoxyRecyclerView
import com.bumptech.glide.d_2
import com.google.android.material.slider.Slider
import com.google.android.material.switchmaterial.SwitchMaterial
import utils.EditorMenuUtils
import utils.EditorMenuUtils.toColorItem
import jh.isNone
import nk.ShadowViewBinding
import nk.ViewTopBinding
import callbacks.DoneClickListener
import callbacks.MenuCallback
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.customview.ColorEpoxyController
import ixvelio.app.valvotec.customview.slider.MiddleSlider
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.valvotec.screen.editor.main.model.LayerShadow

class EditorSubMenuShadowView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    val binding: ShadowViewBinding
    var callback: MenuCallback? = null
    val colorEpoxyController by lazy { ColorEpoxyController() }

    init {
        LayoutInflater.from(context).inflate(R.layout.editor_sub_menu_shadow, this)

        // A required child view missing from the inflated layout is a layout error.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val icShadowBelow: ImageView =
            d_2.q(R.id.ic_shadow_below, this) as ImageView? ?: missingView(R.id.ic_shadow_below)
        val icShadowBelowLeft: ImageView =
            d_2.q(R.id.ic_shadow_below_left, this) as ImageView? ?: missingView(R.id.ic_shadow_below_left)
        val icShadowBelowRight: ImageView =
            d_2.q(R.id.ic_shadow_below_right, this) as ImageView? ?: missingView(R.id.ic_shadow_below_right)
        val icShadowRight: ImageView =
            d_2.q(R.id.ic_shadow_right, this) as ImageView? ?: missingView(R.id.ic_shadow_right)
        val rvColor: EpoxyRecyclerView =
            d_2.q(R.id.rv_color, this) as EpoxyRecyclerView? ?: missingView(R.id.rv_color)
        val scroller: NestedScrollView =
            d_2.q(R.id.scroller, this) as NestedScrollView? ?: missingView(R.id.scroller)
        val sliderBlur: Slider = d_2.q(R.id.slider_blur, this) as Slider? ?: missingView(R.id.slider_blur)
        val sliderDirection: MiddleSlider =
            d_2.q(R.id.slider_direction, this) as MiddleSlider? ?: missingView(R.id.slider_direction)
        val sliderDistance: Slider =
            d_2.q(R.id.slider_distance, this) as Slider? ?: missingView(R.id.slider_distance)
        val sliderIntensity: Slider =
            d_2.q(R.id.slider_intensity, this) as Slider? ?: missingView(R.id.slider_intensity)
        val viewTop = ViewTopBinding.bind(d_2.q(R.id.view_top, this) ?: missingView(R.id.view_top))

        binding = ShadowViewBinding(
            this,
            icShadowBelow,
            icShadowBelowLeft,
            icShadowBelowRight,
            icShadowRight,
            rvColor,
            scroller,
            sliderBlur,
            sliderDirection,
            sliderDistance,
            sliderIntensity,
            viewTop,
        )

        viewTop.title.setText(context.getString(R.string.edit_layer_add_shadow_title))

        binding.rvColor.apply {
            setItemSpacingDp(8)
            setController(colorEpoxyController)
        }

        colorEpoxyController.setCallbacks(OutlineColorPickListener(this, 1))

        // Each icon passes its preset object itself, so values set earlier on the sliders or
        // colour list are replaced by that preset's own.
        d_2.f0(icShadowBelow) { updateShadow(LayerShadow.Below) }
        d_2.f0(icShadowRight) { updateShadow(LayerShadow.Right) }
        d_2.f0(icShadowBelowRight) {
            updateShadow(LayerShadow.BelowRight)
        }
        d_2.f0(icShadowBelowLeft) { updateShadow(LayerShadow.BelowLeft) }
        // Reset reads defaultShadow only when clicked; the property is declared below init, so its
        // initializer runs after this block.
        d_2.f0(viewTop.btnReset) {
            updateShadow(defaultShadow)
        }

        // The four listeners differ only by the index passed along with this view. The direction
        // slider is a MiddleSlider and takes its listener through its changeListeners list instead
        // of addOnChangeListener.
        sliderIntensity.addOnChangeListener(ShadowSliderListener(this, 0)::onValueChange)
        sliderBlur.addOnChangeListener(ShadowSliderListener(this, 1)::onValueChange)
        sliderDistance.addOnChangeListener(ShadowSliderListener(this, 2)::onValueChange)
        sliderDirection.changeListeners.add(ShadowSliderListener(this, 3))

        // Turning the switch on always uses LayerShadow.BelowRight rather than defaultShadow, and
        // turning it off stores LayerShadow.None.
        d_2.f0(viewTop.switchOnOff) {
            val isEnabled = (it as? SwitchMaterial)?.isChecked ?: false
            if (isEnabled) {
                updateShadow(LayerShadow.BelowRight)
            } else {
                updateShadow(LayerShadow.None)
            }
        }

    }

    lateinit var inputItem: EditorMenuItem


    var currentShadow: LayerShadow = LayerShadow.None
    var defaultShadow: LayerShadow = LayerShadow.BelowRight
    /**
     * The widgets are bound before the shadow is applied, so they already show it when callback
     * runs.
     */
    fun updateShadow(shadow: LayerShadow) {
        bindShadow(shadow)
        applyShadow(shadow)
    }

    /**
     * Stores the shadow even when nothing is reported. The callback fires only when shadow is
     * unequal to currentShadow and at least one of the two is not none, so moving between two none
     * values reports nothing and a repeated shadow reports at most once.
     */
    fun applyShadow(shadow: LayerShadow) {
        // Going from one "none" shadow to another is not reported as a change.
        val changed = (!currentShadow.isNone() || !shadow.isNone()) && currentShadow != shadow
        currentShadow = shadow

        if (changed) {
            callback?.invoke(inputItem, shadow)
        }
    }

    fun bindShadow(shadow: LayerShadow) {
        binding.apply {
            viewTop.switchOnOff.isChecked = !shadow.isNone()
            // Icons are matched by id alone, so a shadow whose other values differ from a preset
            // still lights that preset's icon while its id matches. A shadow matching none of the
            // four ids leaves all of them unselected.
            icShadowBelow.isSelected = shadow.id == LayerShadow.Below.id
            icShadowRight.isSelected = shadow.id == LayerShadow.Right.id
            icShadowBelowRight.isSelected = shadow.id == LayerShadow.BelowRight.id
            icShadowBelowLeft.isSelected = shadow.id == LayerShadow.BelowLeft.id

            // With a none shadow, all four sliders are disabled but keep their previous values,
            // and the colour list keeps its previous selection.
            val enabled = !shadow.isNone()
            sliderBlur.isEnabled = enabled
            sliderDirection.isEnabled = enabled
            sliderDistance.isEnabled = enabled
            sliderIntensity.isEnabled = enabled
            if (enabled) {
                sliderBlur.value = shadow.blur.toFloat()
                sliderIntensity.value = shadow.intensity.toFloat()
                sliderDistance.value = shadow.distance
                sliderDirection.value = shadow.direction
            }


            if (!shadow.isNone()) {
                colorEpoxyController.setSelectedItem(shadow.color.toColorItem())
            }
        }
    }

    /** Scrolls the panel back to its top, before it is opened for another layer. */
    fun reset() {
        binding.scroller.scrollTo(0, 0)
    }

    fun setDoneClickListener(listener: DoneClickListener) {
        d_2.f0(binding.viewTop.btnDone) {
            listener.invoke(Unit)
        }
    }

    /**
     * An item whose shadow is not none is taken as is, and currentShadow is set directly, so
     * opening the panel reports nothing. Otherwise BelowRight, with both centre deltas set to 0.02
     * for text items, is stored on a copy of the item. It is then read back from that copy for
     * updateShadow, which binds it and reports it unless currentShadow already equals it.
     */
    fun setItem(menuItem: EditorMenuItem) {
        if (!menuItem.shadow.isNone()) {
            inputItem = menuItem
            currentShadow = inputItem.shadow
            bindShadow(menuItem.shadow)

        } else {
            val shadow = if (menuItem is EditorMenuTextItem) {
                LayerShadow.BelowRight.copy(
                    deltaCenterX = 0.02f,
                    deltaCenterY = 0.02f,
                )
            } else {
                LayerShadow.BelowRight
            }
            this.inputItem =
                EditorMenuUtils.copyWith(menuItem, shadow = shadow)
            updateShadow(inputItem.shadow)

        }
    }
}
