package ixvelio.app.valvotec.customview.slider

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.slider.BaseOnChangeListener
import com.google.android.material.slider.Slider

/**
 * A slider whose range runs either side of zero (e.g. a direction from -180 to 180); the
 * listeners in changeListeners are told of every value change.
 */
class MiddleSlider(context: Context, attrs: AttributeSet?) : Slider(context, attrs) {
    val changeListeners = mutableListOf<BaseOnChangeListener<Any>>()

    init {
        // The slider's own listener passes each change to changeListeners, so listeners added to
        // the list later still hear changes.
        addOnChangeListener { slider, value, fromUser ->
            changeListeners.forEach { it.onValueChange(slider, value, fromUser) }
        }
    }
}
