/*
 * Hosts a zoomable editor in which the user paints over an image to erase or restore parts of a
 * cutout mask. Single-finger touches in handleTouch are turned into brush points in image space
 * using the current pan and zoom, and each lift of the finger closes the path, logs an event and
 * posts a delayed runnable. The image and mask setters wait until the brush view has a final
 * layout size. setupBrushLayout then works out where the drawable is shown, allocates the brush
 * cache and resets the zoom engine. touchMode, the touch-down coordinates and ignoreNextStroke
 * carry gesture state between events, while maskBitmap and hasInitialImage decide whether the
 * transparent background is shown.
 */
package ixvelio.app.valvotec.screen.removebg.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.x2_2
import androidx.core.view.ViewCompat

import com.facebook.internal.x_2
import com.google.android.gms.internal.ads.rb_2
import com.google.android.material.textfield.i_2

import java.util.Stack

import analytics.EventLogger

import app.removebg.BrushMode
import app.removebg.BrushAction
import app.removebg.EditorBitmapCallback

import callback.MenuCallback

import databinding.RemoveBackgroundEditorViewBinding

import editor.LayoutChangeListener
import editor.TouchMode

import listener.MaskLayoutListener

import logging.AppLogger as AppLog

import ixvelio.app.valvotec.customview.MiniMapImageView

import tasks.ClearStrokeRunnable

import zoom.ZoomView

import kotlin.math.abs
import kotlin.math.roundToInt

import kotlinx.coroutines.launch

class RemoveBackgroundEditorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
) :
  ZoomView(context, attrs) {
  /**
   * Inflated with attachToRoot set to true, so the layout's children become children of this view
   * as soon as it is constructed.
   */
  @JvmField val binding: RemoveBackgroundEditorViewBinding =
    RemoveBackgroundEditorViewBinding.inflate(LayoutInflater.from(context), this, true)
  private var miniMapView: MiniMapImageView? = null
  /**
   * Position of the last ACTION_DOWN in view pixels, used to tell a tap from a stroke; setMode
   * resets it to zero.
   */
  private var touchDownX = 0f
  private var touchDownY = 0f
  private var touchMode = TouchMode.NONE
  /**
   * Set when a second finger lifts, so that the ACTION_UP ending the gesture does not paint a
   * point left over from the pinch; every ACTION_UP clears it.
   */
  private var ignoreNextStroke = false
  /**
   * Only checked for null when deciding whether the transparent background is shown.
   */
  private var maskBitmap: Bitmap? = null
  /**
   * Half of this is passed to the mini map as the preview radius, so the default of 70 gives 35.
   */
  var brushSize: Float = 70f
  /**
   * Becomes true only at the end of setupBrushLayout, once content bounds are known.
   */
  private var hasInitialImage = false

  init {
    // Configure zoom behavior
    setMinZoom(1f) // Don't allow zooming out below initial size
    setMaxZoom(4f)

    setOverScrollHorizontal(true) // Allow some overpan if needed
    setOverScrollVertical(true)

    // Enable some nice features
    setOverPinchable(true)
    setAllowFlingInOverscroll(true)

    // Disable some features we don't want
    setFlingEnabled(false)
    // With one-finger scrolling off, a single finger is free to paint and panning needs two
    // fingers.
    setOneFingerScrollEnabled(false)

    // The same runnable and 300 ms delay are posted again after every ACTION_UP.
    postDelayed(ClearStrokeRunnable(this, 13), 300)

    setOnTouchListener(i_2(this, 1))
  }

  fun requestBrushData(callBack: EditorBitmapCallback) {
    val brushImageView = binding.brushImageView
    // With nothing drawn and no initial mask there is no brush data, so the callback gets null at
    // once and no coroutine is started.
    if (brushImageView.undoStack.isEmpty() && brushImageView.initialMask == null) {
      callBack.invoke(null)
    } else {
      x_2.V(brushImageView).launch {
        brushImageView.loadBrushData(callBack)
      }
    }
  }

  fun hasUndoHistory(): Boolean = !binding.brushImageView.undoStack.isEmpty()

  fun setUndoRedoStacks(
    undoStack: Stack<BrushAction>,
    redoStack: Stack<BrushAction>,
  ) {
    val brushImageView = binding.brushImageView
    // The stacks are stored by reference, not copied, so later undo and redo steps change the
    // caller's stacks.
    brushImageView.undoStack = undoStack
    brushImageView.redoStack = redoStack
    val onBrushChange = brushImageView.onBrushChange
    // If no listener has been set, the stacks are still replaced but no one is notified.
    onBrushChange?.onUndoRedoChanged(undoStack, redoStack)
  }

  /**
   * Updates background visibility:
   * - RESTORE: show blur (full background)
   * - otherwise: hide blur, show the transparent background once the mask is set and the layout is done
   */
  private fun updateBackgroundVisibility(isRestore: Boolean) {
    val binding = binding
    // Show blur background only in RESTORE mode
    binding.blurBackground.visibility = if (isRestore) View.VISIBLE else View.GONE

    // Show transparent background only outside RESTORE mode
    val shouldShowTransparent = !isRestore && maskBitmap != null && hasInitialImage
    // For example, in ERASE mode with a mask already set but before setupBrushLayout has run,
    // hasInitialImage is false and the transparent background stays hidden.
    binding.transparentBackground.visibility =
      if (shouldShowTransparent) View.VISIBLE else View.GONE
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int,
  ) {
    val widthMode = MeasureSpec.getMode(widthMeasureSpec)
    val heightMode = MeasureSpec.getMode(heightMeasureSpec)
    // An UNSPECIFIED spec, as given by scrolling parents, leaves no size to fit the image into, so
    // such use fails right away.
    if (widthMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.UNSPECIFIED) {
      throw RuntimeException(
        "RemoveBackgroundEditorView must be used with fixed dimensions (e.g. match_parent)",
      )
    }

    val widthSize = MeasureSpec.getSize(widthMeasureSpec)
    val heightSize = MeasureSpec.getSize(heightMeasureSpec)

    // Set the measured dimensions
    setMeasuredDimension(widthSize, heightSize)

    // Measure children with at most the same dimensions
    measureChildren(
      MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST),
      MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST),
    )
  }

  override fun onSizeChanged(
    w: Int,
    h: Int,
    oldw: Int,
    oldh: Int,
  ) {
    super.onSizeChanged(w, h, oldw, oldh)

    val brushImageView = binding.brushImageView
    // A new layout listener is added to the brush view on every size change.
    brushImageView.addOnLayoutChangeListener(LayoutChangeListener(this, 0))
  }

  fun setBrushMode(brushMode: BrushMode) {
    binding.brushImageView.brushMode = brushMode
    // Visibility is worked out again at once, so switching to RESTORE shows the blur background
    // straight away.
    updateBackgroundVisibility(brushMode == BrushMode.RESTORE)
  }

  fun setInitialImageBitmap(bitmap: Bitmap) {
    val binding = binding
    binding.imgOriginal.setImageBitmap(bitmap)
    // The original image view gets the bitmap but is kept hidden.
    binding.imgOriginal.visibility = View.GONE
    binding.blurBackground.setImageBitmap(bitmap)
    binding.brushImageView.setImageBitmap(bitmap)

    // Defer dimension setup until BrushImageView has its final layout size.
    val brushImageView = binding.brushImageView
    // Work runs at once only when the brush view is laid out and has no layout pending; otherwise
    // the listener does it after the next layout.
    if (ViewCompat.isLaidOut(brushImageView) && !brushImageView.isLayoutRequested) {
      setupBrushLayout(this)
    } else {
      brushImageView.addOnLayoutChangeListener(LayoutChangeListener(this, 1))
    }
  }

  fun setMaskBitmap(bitmap: Bitmap) {
    // Stored before the layout check so that the background visibility logic sees the mask even
    // when applying it is deferred.
    maskBitmap = bitmap

    // Defer applying mask until BrushImageView has its final layout size.
    val brushImageView = binding.brushImageView
    if (ViewCompat.isLaidOut(brushImageView) && !brushImageView.isLayoutRequested) {
      binding.brushImageView.setMaskBitmap(bitmap)
    } else {
      brushImageView.addOnLayoutChangeListener(MaskLayoutListener(this, bitmap))
    }
  }

  fun setMiniMapView(miniMapImageView: MiniMapImageView) {
    this.miniMapView = miniMapImageView
    // The mini map is hidden at once if it is laid out already; otherwise a layout listener
    // handles it.
    if (ViewCompat.isLaidOut(miniMapImageView) && !miniMapImageView.isLayoutRequested) {
      miniMapImageView.visibility = View.GONE
    } else {
      miniMapImageView.addOnLayoutChangeListener(x2_2(miniMapImageView, 3))
    }
  }

  fun setOnBrushChangeListener(onBrushChange: MenuCallback) {
    binding.brushImageView.onBrushChange = onBrushChange
  }

  private fun setMode(newMode: TouchMode) {
    touchMode = newMode
    touchDownY = 0f
    touchDownX = 0f
  }

  companion object {
    const val MODE_NONE: Int = 0

    @JvmStatic
    fun handleTouch(
      view: RemoveBackgroundEditorView,
      event: MotionEvent,
    ) {
      val action = event.action and MotionEvent.ACTION_MASK
      when (action) {
        MotionEvent.ACTION_DOWN -> {
          // setMode is called before the coordinates are stored, because it sets them to zero.
          view.setMode(TouchMode.TOUCH)
          view.touchDownX = event.x
          view.touchDownY = event.y
        }

        MotionEvent.ACTION_POINTER_DOWN -> {
          // Once a second finger lands the mode leaves TOUCH, so moves stop painting and the zoom
          // view can handle the pinch.
          view.setMode(TouchMode.DRAG)
        }

        MotionEvent.ACTION_MOVE -> {
          if (view.touchMode == TouchMode.TOUCH) {
            val dx = abs(event.x - view.touchDownX)
            val dy = abs(event.y - view.touchDownY)

            // Painting starts only after the finger moves more than 20 pixels on either axis from
            // the down point, for example down at (100,100) and move to (115,125) gives dy=25,
            // which paints. The check is always against the down point, so moving back inside the
            // threshold stops adding points.
            if (dx > CLICK_THRESHOLD || dy > CLICK_THRESHOLD) {
              // Converts view pixels to image space as x/zoom - panX, for example x=300, panX=-50,
              // zoom=2 gives (300+100)/2 = 200.
              view.binding.brushImageView.addPoint(
                ((event.x) - view.panX * view.realZoom) / view.realZoom,
                (
                  (event.y) -
                    view.panY * view.realZoom
                ) / view.realZoom,
              )
              val miniMapView = view.miniMapView
              miniMapView?.showAt(
                view,
                event.x,
                event.y,
                view.brushSize / 2,
              )
            }
          }
        }

        MotionEvent.ACTION_UP -> {
          val brushImageView = view.binding.brushImageView

          // A tap that never passed the threshold still adds this single point, unless a second
          // finger lifted during the gesture.
          if (!view.ignoreNextStroke) {
            brushImageView.addPoint(
              (event.x - view.panX * view.realZoom) / view.realZoom,
              (event.y - view.panY * view.realZoom) / view.realZoom,
            )
          }

          // Clearing the path and last point makes the next stroke start a new path instead of
          // joining this one.
          brushImageView.currentPath = null
          brushImageView.lastPoint.set(0f, 0f)

          // Log events based on brush mode
          val brushMode = brushImageView.brushMode
          val bundle = Bundle()

          // Any mode other than ERASE is logged as a restore.
          if (brushMode == BrushMode.ERASE) {
            EventLogger.getInstance().client.logEvent(null, "EDIT_CUTOUT_CLICK_ERASE", bundle, false)
          } else {
            EventLogger.getInstance().client.logEvent(null, "EDIT_CUTOUT_RESTORE", bundle, false)
          }

          view.ignoreNextStroke = false
          view.miniMapView?.visibility = View.GONE
          view.postDelayed(ClearStrokeRunnable(view, 13), 300)
        }

        MotionEvent.ACTION_POINTER_UP -> {
          // Back to NONE, so moves of the remaining finger do not paint until a new ACTION_DOWN.
          view.setMode(TouchMode.NONE)
          view.ignoreNextStroke = true
        }
      }
    }

    @JvmStatic
    fun setupBrushLayout(view: RemoveBackgroundEditorView) {
      // Ensure the drawable is set up before getting its bounds
      val brushImageView = view.binding.brushImageView
      // Without a drawable nothing is measured, and hasInitialImage stays false.
      val drawable = brushImageView.drawable
      if (drawable == null) {
        return
      }

      val baseImageRect = RectF()
      baseImageRect.set(drawable.bounds)
      val engine = view.engine

      // The base matrix is copied into savedMatrix before the end of this method replaces it with
      // an identity matrix.
      engine.state.savedMatrix.set(engine.state.baseMatrix)

      // Get the actual bounds of the drawable as it's displayed in the view
      val rectF1 = RectF()
      if (brushImageView.drawable != null) {
        val matrixValues = FloatArray(9)
        // The displayed size comes from the image matrix scale, and the image is taken to be
        // centred in the visible rect, ignoring the matrix translation. For example, a 1000x500
        // image at scale 0.5 is 500x250, and in a 600x400 visible rect that gives left 50 and top
        // 75, so the rect is (50,75,550,325).
        brushImageView.imageMatrix.getValues(matrixValues)
        val scaleX = matrixValues[Matrix.MSCALE_X]
        val scaleY = matrixValues[Matrix.MSCALE_Y]
        val drawableWidth = (brushImageView.drawable.intrinsicWidth * scaleX).roundToInt()
        val drawableHeight = (brushImageView.drawable.intrinsicHeight * scaleY).roundToInt()
        val visibleRect = Rect()
        brushImageView.getLocalVisibleRect(visibleRect)
        val actualTop = (visibleRect.height() - drawableHeight) / 2
        val actualLeft = (visibleRect.width() - drawableWidth) / 2
        rectF1.set(
          actualLeft.toFloat(),
          actualTop.toFloat(),
          (actualLeft + drawableWidth).toFloat(),
          (actualTop + drawableHeight).toFloat(),
        )
      }

      // Compared before assignment, so the cache is rebuilt only when the displayed bounds
      // actually move or resize.
      val hasContentBoundsChanged = brushImageView.contentBounds != rectF1
      brushImageView.drawableBounds = baseImageRect
      brushImageView.contentBounds = rectF1

      if (hasContentBoundsChanged) {
        // Reset crop rect to the actual drawable bounds
        val invalidate = rectF1.width().toInt() != 0 &&
          brushImageView.contentBounds.height().toInt() != 0
        if (!invalidate) {
          val layoutNotReadyException = rb_2()
          val logger = AppLog.logger
          logger.tag("LogService")
          logger.error(layoutNotReadyException, "Image hasn't been laid out yet")
        } else {
          // ARGB_8888 keeps an alpha channel, and the bitmap matches the displayed content size
          // rather than the image's intrinsic size.
          brushImageView.cacheBitmap = Bitmap.createBitmap(
            brushImageView.contentBounds.width().toInt(),
            brushImageView.contentBounds.height().toInt(),
            Bitmap.Config.ARGB_8888,
          )
          val cacheBitmap = brushImageView.cacheBitmap
          if (cacheBitmap != null) {
            brushImageView.cacheCanvas = Canvas(cacheBitmap)
          }

          // The crop rect starts at (0,0) and spans the content, in the cache bitmap's own
          // coordinates.
          brushImageView.cropRect.top = 0f
          brushImageView.cropRect.left = 0f
          brushImageView.cropRect.right = brushImageView.contentBounds.width()
          brushImageView.cropRect.bottom = brushImageView.contentBounds.height()
        }
      }

      brushImageView.invalidate()

      // Update transparent background to match content bounds (not full image bounds)
      val transparentBackground = view.binding.transparentBackground
      val layoutParams = transparentBackground.layoutParams as FrameLayout.LayoutParams
      // The transparent background follows the displayed content rect, which becomes zero-sized
      // when layout has not happened yet.
      layoutParams.width = rectF1.width().toInt()
      layoutParams.height = rectF1.height().toInt()
      transparentBackground.layoutParams = layoutParams

      view.hasInitialImage = true

      // Ensure background visibility is correct after layout
      view.updateBackgroundVisibility(brushImageView.brushMode == BrushMode.RESTORE)

      // Reset the zoom engine state
      engine.velocityState.velocity = 0f
      engine.state.needsRefresh = false
      engine.state.offsetX = 0f
      engine.state.offsetY = 0f
      engine.state.startRect = RectF()
      engine.state.endRect = RectF()
      engine.state.baseMatrix = Matrix()
    }

    /**
     * Measured in view pixels, the same units as MotionEvent x and y.
     */
    const val CLICK_THRESHOLD = 20f
  }
}
