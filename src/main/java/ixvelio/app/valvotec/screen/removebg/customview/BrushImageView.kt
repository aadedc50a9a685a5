package ixvelio.app.valvotec.screen.removebg.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.removebg.BrushAction
import app.removebg.BrushMode
import app.removebg.EditorBitmapCallback
import app.removebg.LineShape
import app.removebg.PointShape
import callback.MenuCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Stack

/**
 * The image being cut out, drawn through its mask: transparent where the mask is. Brush strokes
 * erase from or restore to the mask; each stroke is one BrushAction, in mask pixels, kept on the
 * undo stack, and the mask shown is the initial mask with the undo stack's strokes applied.
 */
class BrushImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * Oldest stroke at the bottom; the mask shown applies them from the bottom up.
     */
    @JvmField
    var undoStack: Stack<BrushAction> = Stack()

    /**
     * A new stroke empties it.
     */
    @JvmField
    var redoStack: Stack<BrushAction> = Stack()

    /** Told after every change of the undo or redo stack. */
    @JvmField
    var listener: MenuCallback? = null

    var onBrushChange: MenuCallback?
        get() = listener
        set(value) {
            listener = value
        }

    /** The mask as loaded, before any stroke. */
    var initialMask: Bitmap? = null
        private set

    var brushMode: BrushMode = BrushMode.ERASE

    /** Brush radius in view pixels at zoom 1. */
    var brushRadius: Float = 35f

    /** Zoom of the editor when the radius was set. */
    var engineScale: Float = 1f

    /** The stroke being drawn, or null between strokes. */
    var currentPath: BrushAction? = null

    /** Last point of the current stroke, in mask pixels. */
    val lastPoint = PointF()

    /** Where the image is displayed, in view pixels. */
    var contentBounds = RectF()

    /** The drawable's own bounds. */
    var drawableBounds = RectF()

    /** Bitmap and canvas matching the displayed image's size. */
    var cacheBitmap: Bitmap? = null
    var cacheCanvas: Canvas? = null

    /** The displayed image's area, from 0,0. */
    val cropRect = RectF()

    /**
     * The initial mask with appliedActions drawn on; null forces a fresh copy at the next draw.
     */
    private var renderedMask: Bitmap? = null
    private var renderedCanvas: Canvas? = null
    private val appliedActions = ArrayList<BrushAction>()
    /**
     * How many shapes of the last applied stroke are drawn, so a later draw adds only its newer
     * points.
     */
    private var appliedShapes = 0

    private val erasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // CLEAR makes the mask transparent under the stroke, so under DST_IN the image disappears
        // there.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val restorePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Opaque white makes the mask opaque again, so the image shows there; under DST_IN only
        // the mask's alpha counts.
        color = Color.WHITE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val maskPaint = Paint(Paint.FILTER_BITMAP_FLAG).apply {
        // DST_IN keeps what is already drawn only where the mask has alpha, and scales it by that
        // alpha.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    /** Replaces the mask; strokes already on the undo stack are applied on top of it. */
    fun setMaskBitmap(bitmap: Bitmap) {
        initialMask = bitmap
        // Dropping the drawn copy makes the next draw start again from the new mask.
        renderedMask = null
        invalidate()
    }

    /**
     * Adds a point (the editor's content pixels, so this view's own left and top come off) to the
     * current stroke, starting a new stroke (which empties the redo stack) when there is none.
     */
    fun addPoint(x: Float, y: Float) {
        val mask = initialMask ?: return
        val toMask = viewToMask(mask) ?: return
        val point = floatArrayOf(x - left, y - top)
        toMask.mapPoints(point)
        // mapRadius scales the radius with the matrix: 35 view pixels over an image shown at half
        // the mask's size become 70 mask pixels.
        val radius = toMask.mapRadius(brushRadius)
        val stroke = currentPath
        if (stroke == null) {
            // The stroke width is the diameter, so the lines between points are as wide as the
            // circles.
            val action = BrushAction(brushMode, arrayListOf(PointShape(point[0], point[1], radius)), radius * 2)
            currentPath = action
            // Pushed at the first point, so the stroke is already on the undo stack while it is
            // being drawn.
            undoStack.push(action)
            // A new stroke drops the redo history, as those strokes no longer follow the top of
            // the undo stack.
            redoStack.clear()
            listener?.onUndoRedoChanged(undoStack, redoStack)
        } else {
            @Suppress("UNCHECKED_CAST")
            (stroke.paths as MutableList<Any>).add(LineShape(lastPoint.x, lastPoint.y, point[0], point[1]))
        }
        lastPoint.set(point[0], point[1])
        invalidate()
    }

    /**
     * Hands the mask with every stroke applied to the callback, or null when there is no mask;
     * the mask is drawn off the main thread and the callback runs on the caller's thread.
     */
    suspend fun loadBrushData(callBack: EditorBitmapCallback) {
        val mask = initialMask
        if (mask == null) {
            callBack.invoke(null)
            return
        }
        // Copied before the switch, so the background drawing works from a fixed list of strokes.
        val actions = ArrayList(undoStack)
        val result = withContext(Dispatchers.Default) {
            // A mutable ARGB_8888 copy, so the initial mask is never drawn on.
            val copy = mask.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(copy)
            actions.forEach { drawAction(canvas, it, 0) }
            copy
        }
        callBack.invoke(result)
    }

    override fun onDraw(canvas: Canvas) {
        val mask = currentMask()
        val drawable = drawable
        // With no mask or no image there is nothing to cut, and the image is drawn as is.
        if (mask == null || drawable == null) {
            super.onDraw(canvas)
            return
        }
        // The offscreen layer makes DST_IN cut only the image, not what is already on the canvas
        // below.
        val layer = canvas.saveLayer(null, null)
        super.onDraw(canvas)
        canvas.save()
        // The image's own transform (padding, then the image matrix), then mask to image scale: a
        // 500-pixel-wide mask over a 1000-pixel image is scaled by 2.
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
        canvas.concat(imageMatrix)
        canvas.scale(
            drawable.intrinsicWidth.toFloat() / mask.width,
            drawable.intrinsicHeight.toFloat() / mask.height,
        )
        canvas.drawBitmap(mask, 0f, 0f, maskPaint)
        canvas.restore()
        // Restoring the layer composites the cut image onto the canvas.
        canvas.restoreToCount(layer)
    }

    /** Maps view pixels to mask pixels: through the image matrix, then image to mask scale. */
    private fun viewToMask(mask: Bitmap): Matrix? {
        val drawable = drawable ?: return null
        // A drawable with no intrinsic size can't be mapped, and the point is dropped.
        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return null
        val toView = Matrix(imageMatrix)
        toView.postTranslate(paddingLeft.toFloat(), paddingTop.toFloat())
        val inverse = Matrix()
        // A singular matrix, such as one with scale 0, has no inverse, and the point is dropped.
        if (!toView.invert(inverse)) return null
        // After inversion the points are in image pixels; a 1000-pixel image over a 500-pixel mask
        // scales them by 0.5.
        inverse.postScale(
            mask.width.toFloat() / drawable.intrinsicWidth,
            mask.height.toFloat() / drawable.intrinsicHeight,
        )
        return inverse
    }

    /**
     * The initial mask with the undo stack applied: new strokes and new points of the last stroke
     * are drawn on the kept copy; after an undo, redo or new mask the copy is made again.
     */
    private fun currentMask(): Bitmap? {
        val mask = initialMask ?: return null
        var rendered = renderedMask
        var canvas = renderedCanvas
        // The drawn copy still holds if the strokes drawn so far are the bottom of the undo stack,
        // compared by identity; an undo or a replaced entry breaks this.
        val isPrefix = appliedActions.size <= undoStack.size &&
            appliedActions.indices.all { appliedActions[it] === undoStack[it] }
        if (rendered == null || canvas == null || !isPrefix) {
            rendered = mask.copy(Bitmap.Config.ARGB_8888, true)
            canvas = Canvas(rendered)
            renderedMask = rendered
            renderedCanvas = canvas
            appliedActions.clear()
            appliedShapes = 0
        }
        // The last drawn stroke may have grown since the last draw, so only its shapes from
        // appliedShapes on are drawn.
        if (appliedActions.isNotEmpty()) {
            val last = appliedActions.last()
            drawAction(canvas, last, appliedShapes)
            appliedShapes = last.paths.size
        }
        // Strokes pushed since the last draw are drawn whole.
        for (i in appliedActions.size until undoStack.size) {
            val action = undoStack[i]
            drawAction(canvas, action, 0)
            appliedActions.add(action)
            appliedShapes = action.paths.size
        }
        return rendered
    }

    private fun drawAction(canvas: Canvas, action: BrushAction, fromShape: Int) {
        // Any mode but ERASE restores.
        val paint = if (action.brushMode == BrushMode.ERASE) erasePaint else restorePaint
        // The width is used by lines only; circles use their own radius.
        paint.strokeWidth = action.brushSize
        for (i in fromShape until action.paths.size) {
            when (val shape = action.paths[i]) {
                is PointShape -> {
                    paint.style = Paint.Style.FILL
                    canvas.drawCircle(shape.startX, shape.startY, shape.radius, paint)
                }
                is LineShape -> {
                    paint.style = Paint.Style.STROKE
                    canvas.drawLine(shape.startX, shape.startY, shape.endX, shape.endY, paint)
                }
            }
        }
    }
}
