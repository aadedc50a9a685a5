package zoom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout

/**
 * A layout whose content can be zoomed with two fingers and panned. The content is drawn scaled
 * by realZoom after being moved by (panX, panY), both in content units, so a point on screen maps
 * to content as screen / realZoom - pan. Panning takes two fingers unless one-finger scrolling is
 * enabled; the content never leaves the view.
 */
open class ZoomView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val engine = ZoomEngine(this)

    private var minZoom = 1f
    private var maxZoom = 2.5f
    private var overScrollHorizontal = false
    private var overScrollVertical = false
    private var overPinchable = false
    private var allowFlingInOverscroll = false
    private var flingEnabled = true
    private var oneFingerScrollEnabled = true

    /**
     * NaN means no gesture is under way; the first MOVE then only records the focus.
     */
    private var lastFocusX = Float.NaN
    private var lastFocusY = Float.NaN

    val panX: Float
        get() = engine.panX

    val panY: Float
        get() = engine.panY

    val realZoom: Float
        get() = engine.zoom

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    init {
        // ViewGroups skip their own drawing by default; this turns it on.
        setWillNotDraw(false)
    }

    fun setMinZoom(zoom: Float) {
        minZoom = zoom
        // Lifts the current zoom to the new floor at once; a larger zoom is kept.
        engine.setZoom(engine.zoom.coerceAtLeast(zoom))
    }

    fun setMaxZoom(zoom: Float) {
        maxZoom = zoom
        engine.setZoom(engine.zoom.coerceAtMost(zoom))
    }

    fun setOverScrollHorizontal(enabled: Boolean) {
        overScrollHorizontal = enabled
    }

    fun setOverScrollVertical(enabled: Boolean) {
        overScrollVertical = enabled
    }

    fun setOverPinchable(enabled: Boolean) {
        overPinchable = enabled
    }

    fun setAllowFlingInOverscroll(enabled: Boolean) {
        allowFlingInOverscroll = enabled
    }

    fun setFlingEnabled(enabled: Boolean) {
        flingEnabled = enabled
    }

    fun setOneFingerScrollEnabled(enabled: Boolean) {
        oneFingerScrollEnabled = enabled
    }

    /** Scales by factor around the focus point (screen coordinates), which stays where it is. */
    private fun zoomBy(factor: Float, focusX: Float, focusY: Float) {
        val oldZoom = engine.zoom
        // coerceIn throws when minZoom is above maxZoom. Example: zoom 2 and factor 1.5 give 3,
        // held at 2.5.
        val newZoom = (oldZoom * factor).coerceIn(minZoom, maxZoom)
        // The content point under the focus before the change.
        val contentX = focusX / oldZoom - engine.panX
        val contentY = focusY / oldZoom - engine.panY
        // Pan is solved so that the same content point stays under the focus. Example: focus 100,
        // pan 0, zoom 1 to 2: content 100, new pan 100 / 2 - 100 = -50, before clamping.
        engine.set(newZoom, focusX / newZoom - contentX, focusY / newZoom - contentY)
    }

    /** Keeps the content covering the view: with zoom 2 on a 1000 px view, pan stays in [-500, 0]. */
    internal fun clampPan(zoom: Float, panX: Float, panY: Float): Pair<Float, Float> {
        // Pan can move the content left by at most width / zoom - width. Below zoom 1 this is
        // positive, and the range shrinks to [0, 0].
        val minX = width / zoom - width
        val minY = height / zoom - height
        return Pair(panX.coerceIn(minOf(minX, 0f), 0f), panY.coerceIn(minOf(minY, 0f), 0f))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The pinch detector sees every event first, so it follows the whole gesture.
        scaleDetector.onTouchEvent(event)
        val pointers = event.pointerCount
        var sumX = 0f
        var sumY = 0f
        for (i in 0 until pointers) {
            // A lifting finger is still in this event; it is skipped so the focus does not jump as
            // it leaves.
            if (event.actionMasked == MotionEvent.ACTION_POINTER_UP && i == event.actionIndex) continue
            sumX += event.getX(i)
            sumY += event.getY(i)
        }
        val count = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) pointers - 1 else pointers
        val focusX = if (count > 0) sumX / count else 0f
        val focusY = if (count > 0) sumY / count else 0f
        when (event.actionMasked) {
            // When the set of fingers changes, the focus base is reset so the new average is not
            // read as a pan.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {
                lastFocusX = focusX
                lastFocusY = focusY
            }
            MotionEvent.ACTION_MOVE -> {
                // One finger pans only when enabled; two or more always do. The screen distance is
                // divided by zoom because pan is in content units: 20 px at zoom 2 moves pan by
                // 10.
                if ((count >= 2 || oneFingerScrollEnabled) && !lastFocusX.isNaN()) {
                    val zoom = engine.zoom
                    engine.set(zoom, engine.panX + (focusX - lastFocusX) / zoom, engine.panY + (focusY - lastFocusY) / zoom)
                }
                // Updated even when nothing panned, so the next move starts from here.
                lastFocusX = focusX
                lastFocusY = focusY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Stays NaN until the next DOWN, so no MOVE pans from an old point.
                lastFocusX = Float.NaN
                lastFocusY = Float.NaN
            }
        }
        // Claims every event, so this view keeps getting the rest of the gesture.
        return true
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        // Scale comes before translate, so pan is in content units: screen = (content + pan) *
        // zoom.
        canvas.scale(engine.zoom, engine.zoom)
        canvas.translate(engine.panX, engine.panY)
        super.dispatchDraw(canvas)
        // Restored so that later drawing is not zoomed.
        canvas.restore()
    }
}

/** The zoom and pan of a ZoomView, and the matrices and rectangles a layout pass starts from. */
class ZoomEngine internal constructor(private val view: ZoomView) {
    var zoom = 1f
        private set
    var panX = 0f
        private set
    var panY = 0f
        private set

    val state = ZoomState(this)
    val velocityState = VelocityState()

    /** The zoom factor content is drawn at. */
    fun currentScale(): Float = zoom

    /**
     * Keeps the pan, clamped again for the new zoom.
     */
    internal fun setZoom(newZoom: Float) = set(newZoom, panX, panY)

    internal fun set(newZoom: Float, newPanX: Float, newPanY: Float) {
        // Clamped with the new zoom before storing, so the stored pan always fits it.
        val (x, y) = view.clampPan(newZoom, newPanX, newPanY)
        zoom = newZoom
        panX = x
        panY = y
        // Redraws so that dispatchDraw uses the new values.
        view.invalidate()
    }

    /** Back to the whole content at zoom 1. */
    internal fun reset() = set(1f, 0f, 0f)
}

/**
 * Matrices and rectangles of the current layout; assigning a new base matrix starts the view
 * over from its base transform (zoom 1, no pan).
 */
class ZoomState internal constructor(private val engine: ZoomEngine) {
    var savedMatrix = Matrix()
    var baseMatrix = Matrix()
        set(value) {
            field = value
            // Any assignment, even of an equal matrix, resets zoom and pan.
            engine.reset()
        }
    var needsRefresh = false
    var offsetX = 0f
    var offsetY = 0f
    var startRect = RectF()
    var endRect = RectF()
}

/** Speed of the current fling, in pixels per second. */
class VelocityState {
    var velocity = 0f
}
