/*
 * Edits one layer's outline in a panel built from an inflated layout, whose children are gathered
 * into an OutlineViewBinding: a colour list, size and blur sliders, a reset button and an on/off
 * switch. bindOutline only pushes an outline into the widgets. updateOutline stores it as
 * currentOutline and reports it through callback together with inputItem. The reset button and the
 * switch run bindOutline and then updateOutline, and setItem must run first because inputItem is
 * lateinit and updateOutline reads it whenever it reports.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import bl.EditorMenuItem
import app.editor.outline.OutlineColorPickListener
import app.editor.outline.OutlineSliderWidthListener
import com.airbnb.epoxy.EpoxyRecyclerView
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.android.material.slider.Slider
import com.google.android.material.switchmaterial.SwitchMaterial
import utils.EditorMenuUtils
import utils.EditorMenuUtils.toColorItem
import nk.OutlineViewBinding
import nk.ViewTopBinding
import callbacks.DoneClickListener
import callbacks.MenuCallback
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.customview.ColorEpoxyController
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline

class EditorSubMenuOutlineView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    val binding: OutlineViewBinding
    var callback: MenuCallback? = null
    val colorEpoxyController by lazy { ColorEpoxyController() }

    init {
        LayoutInflater.from(context).inflate(R.layout.editor_sub_menu_outline, this)

        // A required child view missing from the inflated layout is a layout error.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val rvColor: EpoxyRecyclerView =
            d_2.q(R.id.rv_color, this) as EpoxyRecyclerView? ?: missingView(R.id.rv_color)
        val scroller: NestedScrollView =
            d_2.q(R.id.scroller, this) as NestedScrollView? ?: missingView(R.id.scroller)
        val sliderBlur: Slider = d_2.q(R.id.slider_blur, this) as Slider? ?: missingView(R.id.slider_blur)
        val sliderSize: Slider = d_2.q(R.id.slider_size, this) as Slider? ?: missingView(R.id.slider_size)
        val viewTop = ViewTopBinding.bind(d_2.q(R.id.view_top, this) ?: missingView(R.id.view_top))


        binding = OutlineViewBinding(
            this,
            rvColor,
            scroller,
            sliderBlur,
            sliderSize,
            viewTop,
        )


        viewTop.title.setText(context.getString(R.string.edit_layer_add_outline_title))

        binding.rvColor.apply {
            setItemSpacingDp(8)
            setController(colorEpoxyController)
        }

        colorEpoxyController.setCallbacks(OutlineColorPickListener(this, 0))

        // The lambda reads defaultOutline only when it runs, which matters because that property
        // is declared after this init block and its initializer has not run yet while init
        // executes.
        d_2.f0(viewTop.btnReset) {
            bindOutline(defaultOutline)
            updateOutline(defaultOutline)
        }

        sliderSize.addOnChangeListener(OutlineSliderWidthListener(this, 0)::onValueChange)
        sliderBlur.addOnChangeListener(OutlineSliderWidthListener(this, 1)::onValueChange)
        // Turning the switch on always restores LayerOutline.Default rather than defaultOutline,
        // and turning it off stores LayerOutline.None; either way the widgets are rebound before
        // the new value is reported.
        d_2.f0(viewTop.switchOnOff) {
            val isEnabled = (it as? SwitchMaterial)?.isChecked ?: false
            if (isEnabled) {
                bindOutline(LayerOutline.Default)
                updateOutline(LayerOutline.Default)
            } else {
                bindOutline(LayerOutline.None)
                updateOutline(LayerOutline.None)
            }
        }
    }

    var currentOutline: LayerOutline = LayerOutline.None
    var defaultOutline: LayerOutline = LayerOutline.Default

    /**
     * Stores the outline even when nothing is reported. The callback fires only when outline is
     * unequal to currentOutline and e_2.z is false for at least one of the two, so passing the
     * same outline twice reports at most once.
     */
    fun updateOutline(outline: LayerOutline) {
        // Going from one "none" outline to another is not reported as a change.
        val changed = (!e_2.z(currentOutline) || !e_2.z(outline)) && currentOutline != outline
        currentOutline = outline

        if (changed) {
            callback?.invoke(inputItem, outline)
        }
    }

    /**
     * Moves widget state without calling the callback or touching currentOutline. When
     * e_2.z(outline) is true the sliders are disabled but keep their previous values, and the
     * colour list keeps its previous selection.
     */
    fun bindOutline(outline: LayerOutline) {
        binding.apply {
            viewTop.switchOnOff.isChecked = !e_2.z(outline)

            val enabled = !e_2.z(outline)
            sliderBlur.isEnabled = enabled
            sliderSize.isEnabled = enabled
            if (enabled) {
                sliderBlur.value = outline.blur.toFloat()
                sliderSize.value = outline.size.toFloat()
            }

            if (!e_2.z(outline)) {
                colorEpoxyController.setSelectedItem(outline.color.toColorItem())
            }
        }
    }

    lateinit var inputItem: EditorMenuItem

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
     * An item whose outline gives false from e_2.z is taken as is, and currentOutline is set
     * directly so opening the panel reports nothing. Otherwise a starting outline is stored on a
     * copy of the item, bound and passed to updateOutline, which reports it unless currentOutline
     * already equals it.
     */
    fun setItem(menuItem: EditorMenuItem) {
        if (!e_2.z(menuItem.outline)) {
            inputItem = menuItem
            currentOutline = menuItem.outline
            bindOutline(menuItem.outline)

        } else {
            // For a text item the size comes from the text size by integer division: a textSize of
            // 30.0 gives 30 / 3 = 10, and 20.5 truncates to 20 and then gives 6.
            val outline = if (menuItem is EditorMenuTextItem) {
                LayerOutline.Default.copy(
                    size = menuItem.textItem.textSize.toInt() / 3
                )
            } else {
                LayerOutline.Default
            }
            inputItem = EditorMenuUtils.copyWith(menuItem, outline = outline)
            bindOutline(outline)
            updateOutline(outline)

        }
    }
}
