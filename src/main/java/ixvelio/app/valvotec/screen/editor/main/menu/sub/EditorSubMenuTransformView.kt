/*
 * Edits one layer's rotation, size and position from sliders and buttons, keeping its own copy of
 * the layer's transform. setItem loads that transform and moves the sliders to match. Each user
 * change then builds a new transform from the kept copy, stores it, and reports it to the callback
 * along with the layer. Nothing is reported until setItem has given a layer, and a callback set
 * later hears only later changes.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import bl.EditorMenuItem
import com.google.android.material.slider.Slider
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo
import kotlin.math.abs

/**
 * The transform panel of a layer: rotation, size and position sliders. Each change made on a
 * slider is reported with the layer and its new transform.
 */
class EditorSubMenuTransformView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    class Binding(
        val scrollView: NestedScrollView,
        val btnDone: ImageView,
        val sliderRotation: Slider,
        val sliderScale: Slider,
        val sliderCenterX: Slider,
        val sliderCenterY: Slider,
    )

    val binding: Binding
    private var callback: ((EditorMenuItem, LayerTransformInfo) -> Unit)? = null
    private var item: EditorMenuItem? = null
    /**
     * Every change is built from this value, and each update replaces it, so successive changes
     * build on one another.
     */
    private var transform = LayerTransformInfo()

    init {
        LayoutInflater.from(context).inflate(R.layout.editor_sub_menu_transform, this)
        fun <T> find(id: Int): T =
            findViewById<android.view.View>(id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        binding = Binding(
            find(R.id.scroll_view),
            find(R.id.btn_done),
            find(R.id.slider_rotation),
            find(R.id.slider_scale),
            find(R.id.slider_center_x),
            find(R.id.slider_center_y),
        )
        // fromUser is false when setItem moves a slider, so loading a layer neither reports back
        // nor alters the transform.
        binding.sliderRotation.addOnChangeListener { _, value, fromUser ->
            if (fromUser) update(transform.copy(rotation = value))
        }
        // The size keeps a mirrored axis mirrored.
        binding.sliderScale.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                update(
                    transform.copy(
                        scaleX = if (transform.scaleX < 0) -value else value,
                        scaleY = if (transform.scaleY < 0) -value else value,
                    ),
                )
            }
        }
        binding.sliderCenterX.addOnChangeListener { _, value, fromUser ->
            if (fromUser) update(transform.copy(centerX = value))
        }
        binding.sliderCenterY.addOnChangeListener { _, value, fromUser ->
            if (fromUser) update(transform.copy(centerY = value))
        }
        // Rotate 90 turns the layer a quarter further; a flip mirrors it across the screen's axis,
        // which is the layer's other axis while it lies on its side.
        findViewById<android.view.View>(R.id.transform_90).setOnClickListener { update(transform.copy(rotation = transform.rotation + 90)) }
        findViewById<android.view.View>(R.id.transform_flip_horizontal).setOnClickListener {
            update(if (isSideways()) transform.copy(scaleY = -transform.scaleY) else transform.copy(scaleX = -transform.scaleX))
        }
        findViewById<android.view.View>(R.id.transform_flip_vertical).setOnClickListener {
            update(if (isSideways()) transform.copy(scaleX = -transform.scaleX) else transform.copy(scaleY = -transform.scaleY))
        }
    }

    private fun update(newTransform: LayerTransformInfo) {
        transform = newTransform
        // The new transform is kept even with no layer; setItem later replaces it with the layer's
        // own.
        val current = item ?: return
        callback?.invoke(current, newTransform)
    }

    fun setCallback(callback: (EditorMenuItem, LayerTransformInfo) -> Unit) {
        this.callback = callback
    }

    fun setDoneClickListener(listener: () -> Unit) {
        binding.btnDone.setOnClickListener { listener() }
    }

    /** Shows the layer's transform on the sliders; nothing is reported. */
    fun setItem(menuItem: EditorMenuItem) {
        item = menuItem
        transform = menuItem.transformInfo
        binding.sliderRotation.value = normalizeRotation(transform.rotation)
        // The slider shows only the size's magnitude, because a negative scale means a mirror; for
        // example, scaleX -1.5 shows as 1.5. Clamping to the slider's range keeps the value
        // assignment from throwing.
        binding.sliderScale.value = abs(transform.scaleX).coerceIn(binding.sliderScale.valueFrom, binding.sliderScale.valueTo)
        // Centers are coerced into 0..1 before being shown; for example, 1.2 shows as 1.
        binding.sliderCenterX.value = transform.centerX.coerceIn(0f, 1f)
        binding.sliderCenterY.value = transform.centerY.coerceIn(0f, 1f)
    }

    /**
     * Sideways means within 45° of a quarter turn. Rotation 90 and -270 both give 90, which is
     * sideways; 200 gives 20, which is not.
     */
    private fun isSideways() = abs(transform.rotation % 180f) in 45f..135f

    // Rotation in -180..180, e.g. 270 shows as -90.
    private fun normalizeRotation(rotation: Float): Float {
        // Kotlin's % keeps the sign, so -450 gives -90. 540 gives 180, which stays because only
        // values above 180 wrap.
        var value = rotation % 360f
        if (value > 180f) value -= 360f
        if (value < -180f) value += 360f
        return value
    }
}
