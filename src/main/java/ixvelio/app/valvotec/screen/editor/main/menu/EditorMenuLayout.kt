/*
 * This is a bottom menu container that the user resizes by dragging from near its top edge,
 * between heights taken from the full screen height. While the finger moves, the layout height
 * follows the drag, clamped to the min and max heights. On release it picks one of three snap
 * heights and only reports the change through the callback. It can also save its current height
 * and animate to half the screen.
 */
package ixvelio.app.valvotec.screen.editor.main.menu

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import bl.HeightUpdateListener

import utils.EditorMenuUtils

import kotlin.math.abs

import callbacks.AdWatchCallback
import callbacks.MenuCallback

class EditorMenuLayout(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr) {
    var touchDownY: Float = 0f
    var isTouchNearTop: Boolean = false
    var isDragging: Boolean = false
    var callback: MenuCallback? = null
    /**
     * With 2400 screen pixels, max is 1600, min is 800 and middle is 1200, all computed with
     * integer division.
     */
    @get:JvmName("getMenuMaxHeight") val maxHeight = Resources.getSystem().displayMetrics.heightPixels * 2 / 3
    @get:JvmName("getMenuMinHeight") val minHeight = Resources.getSystem().displayMetrics.heightPixels / 3
    val middleHeight = (minHeight + maxHeight) / 2
    /**
     * This starts at the middle height and is overwritten by setHeightToMiddle, so the caller can
     * return to the earlier height.
     */
    var restoreHeight = middleHeight

    /**
     * A positive distance means the finger moved up. A move is allowed only after a top-edge touch
     * has passed the drag threshold, and never past max when growing or below min when shrinking.
     */
    fun canMove(distance: Float): Boolean {
        return if (!isTouchNearTop || !isDragging) {
            false
        } else if (distance == 0f) {
            false
        } else if (distance > 0 && height >= maxHeight) {
            false
        } else {
            !(distance < 0 && height <= minHeight)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownY = ev.y
                // Only a touch that starts within 80dp of the top edge can resize the menu.
                isTouchNearTop = ev.y <= EditorMenuUtils.dpToPx(80f)
                isDragging = false
            }

            MotionEvent.ACTION_UP -> {
                val distance = touchDownY - ev.y
                if (canMove(distance)) {
                    // With heights 800/1200/1600, releasing an upward drag at 1000 gives 1200 and
                    // at 1300 gives 1600. A downward drag released at 1100 gives 800, and at 1400
                    // gives 1200.
                    val newHeight =
                        if (distance > 0 && height >= middleHeight) {
                            maxHeight
                        } else if (distance > 0 && height >= minHeight) {
                            middleHeight
                        } else if (distance < 0 && height <= middleHeight) {
                            minHeight
                        } else if (distance < 0) {
                            middleHeight
                        } else {
                            middleHeight
                        }
                    // Returning true consumes the release so children don't get it. When the
                    // height is already at the target, nothing is reported.
                    if (newHeight == height) {
                        return false
                    } else {
                        callback?.invoke(height, newHeight)
                        return true
                    }
                } else {
                    return false
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val distance = touchDownY - ev.y
                if (!isDragging) {
                    // The threshold is raw pixels measured from the down point. Once it is passed,
                    // dragging stays on until the next down event resets it.
                    isDragging = Math.abs(distance) > 29
                }
                if (canMove(distance)) {
                    val newHeight =
                        (height + distance.toInt()).coerceAtMost(maxHeight).coerceAtLeast(minHeight)
                    callback?.invoke(height, newHeight)
                    layoutParams = layoutParams.apply {
                        this.height = newHeight
                    }
                }
            }

            else -> {
            }
        }
        // Move events fall through to the default result, so children keep receiving them while
        // the layout resizes.
        return super.onInterceptTouchEvent(ev)
    }

    fun setHeightToMiddle(callback: AdWatchCallback) {
        restoreHeight = height
        // The target is half the display height, not one of the three snap heights.
        animateHeight(this, resources.displayMetrics.heightPixels / 2, callback)
    }

    companion object {
        @JvmField val DEFAULT_VALUE = 0

        @JvmStatic
        fun animateHeight(view: View, targetHeight: Int, callback: AdWatchCallback) {
            val startHeight = view.height
            val valueAnimator = ValueAnimator.ofInt(startHeight, targetHeight)

            valueAnimator.addUpdateListener(
                HeightUpdateListener(
                    view,
                    targetHeight,
                    callback
                )
            )
            // The duration equals the pixel distance in milliseconds, so 800 to 1200 takes 400 ms.
            valueAnimator.duration = abs(targetHeight - startHeight).toLong()
            valueAnimator.start()
        }
    }
}
