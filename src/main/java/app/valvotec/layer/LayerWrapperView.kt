package app.valvotec.layer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.facebook.internal.x_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ixvelio.app.valvotec.databinding.ViewLayerWrapperBinding
import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo
import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline
import ixvelio.app.valvotec.screen.editor.main.model.LayerShadow
import ixvelio.app.valvotec.screen.editor.main.preview.layer.LayerImageView

/**
 * A container view for rendering and managing a main layer, outline layer,
 * and shadow layer within an editor.
 *
 * This class integrates with [LayerRenderable] for drawing support and
 * uses view binding to manage its child [LayerImageView]s.
 */
abstract class LayerWrapperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), LayerRenderable {

    /// View binding for layout components.
    val binding: ViewLayerWrapperBinding =
        ViewLayerWrapperBinding.inflate(LayoutInflater.from(context), this)

    /** Indicates whether this view is in "sample" mode. */
    var sample = false

    /** Internal queue for bitmaps that need to be recycled. */
    private val bitmapsToRecycle = mutableListOf<RecycledBitmap>()

    /** Job for outline rendering updates. */
    private var outlineJob: Job? = null

    /** Job for shadow rendering updates. */
    private var shadowJob: Job? = null

    /**
     * The current shadow configuration for the layer.
     *
     * Automatically redraws the shadow view when changed.
     */
    var shadow: LayerShadow = LayerShadow.None
        set(value) {
            // Equal values return early so an unchanged shadow does not cancel and relaunch its
            // job.
            if (field == value) return
            field = value
            launchShadowUpdate()
        }

    /**
     * The current outline configuration for the layer.
     *
     * Automatically redraws the outline view when changed.
     */
    var outline: LayerOutline = LayerOutline.None
        set(value) {
            // Equal values return early so an unchanged outline does not cancel and relaunch its
            // job.
            if (field == value) return
            field = value
            launchOutlineUpdate()
        }

    /**
     * Renders all layers (shadow, outline, and main) into the given canvas, in that order.
     */
    override suspend fun render(canvas: Canvas) {
        // Drawing order matters: shadow first, then outline, then main, so the main layer ends on
        // top.
        shadowView.render(canvas)
        outlineView.render(canvas)
        mainView.render(canvas)
    }

    /**
     * Recycles all queued bitmaps to free memory.
     */
    private fun recycleBitmaps() {
        // Each bitmap is recycled, then the queue is cleared so none is recycled twice.
        bitmapsToRecycle.forEach { it.bitmap.recycle() }
        bitmapsToRecycle.clear()
    }

    /**
     * Sets rotation on the main layer and re-syncs the other layers.
     */
    final override fun setLayerRotation(rotation: Float) {
        mainView.setLayerRotation(rotation)
        // The main view is updated first because the other layers read its transformInfo.
        updateShadowTransform(transformInfo)
        updateOutlineTransform(transformInfo)
        updateBindingTranslation(transformInfo)
    }

    /**
     * Sets scale on the main layer and re-syncs the other layers.
     */
    final override fun setScale(scale: Float) {
        mainView.setScale(scale)
        updateShadowTransform(transformInfo)
        updateOutlineTransform(transformInfo)
        updateBindingTranslation(transformInfo)
    }

    /**
     * Sets transparency on the main layer and re-syncs the other layers.
     */
    final override fun setLayerAlpha(alpha: Float) {
        mainView.setLayerAlpha(alpha)
        updateShadowTransform(transformInfo)
        updateOutlineTransform(transformInfo)
        updateBindingTranslation(transformInfo)
    }

    /**
     * Sets vertical translation on the main layer and re-syncs the other layers.
     */
    final override fun setTranslateY(ty: Float) {
        mainView.setTranslateY(ty)
        updateShadowTransform(transformInfo)
        updateOutlineTransform(transformInfo)
        updateBindingTranslation(transformInfo)
    }

    /**
     * Sets horizontal translation on the main layer and re-syncs the other layers.
     */
    final override fun setTranslateX(tx: Float) {
        mainView.setTranslateX(tx)
        updateShadowTransform(transformInfo)
        updateOutlineTransform(transformInfo)
        updateBindingTranslation(transformInfo)
    }

    /**
     * Returns the main layer's bitmap.
     */
    val bitmap: Bitmap?
        get() = mainView.bitmap

    /**
     * Returns the main layer view.
     */
    open val mainView: LayerImageView
        get() = binding.main

    /**
     * Returns the outline layer view.
     */
    val outlineView: LayerImageView
        get() = binding.outline

    /**
     * Returns the shadow layer view.
     */
    val shadowView: LayerImageView
        get() = binding.shadow

    /**
     * Returns the parent view.
     */
    override val parentView: View
        get() = findParentView()

    /**
     * Returns the current transform info of the main layer.
     */
    override val transformInfo: LayerTransformInfo
        get() = mainView.transformInfo

    /**
     * Returns this wrapper as a [View].
     */
    override val view: View
        get() = this

    /**
     * Captures the bitmap of the main layer view.
     */
    override fun captureBitmap(inPlace: Boolean): Bitmap? {
        return mainView.captureBitmap(inPlace)
    }

    /**
     * Restarts the outline update job.
     */
    private fun launchOutlineUpdate() {
        // Cancelling first keeps only the latest outline job running, so an older render cannot
        // overwrite a newer one.
        outlineJob?.cancel()
        // x_2.V(this) provides the coroutine scope for this view
        outlineJob = x_2.V(this).launch { outlineUpdate() }
    }

    /**
     * Restarts the shadow update job.
     */
    private fun launchShadowUpdate() {
        // Cancelling first keeps only the latest shadow job running.
        shadowJob?.cancel()
        shadowJob = x_2.V(this).launch { shadowUpdate() }
    }

    /**
     * Updates the outline's transform to match the main layer.
     */
    private fun updateOutlineTransform(value: LayerTransformInfo) {
        // Without both bitmaps no ratio exists, so the main width is used unchanged.
        val scaledWidth = if (bitmap == null || outlineView.bitmap == null) {
            value.imageWidth
        } else {
            // Scales width by the bitmap width ratio, e.g. 200 × 300 / 250 = 240 when the outline
            // bitmap is wider than the main bitmap.
            value.imageWidth * outlineView.bitmap!!.width / bitmap!!.width
        }
        outlineView.setTransform(value.copy(imageWidth = scaledWidth))
    }

    /**
     * Updates the "tap to replace" view's position.
     */
    fun updateBindingTranslation(value: LayerTransformInfo) {
        // center values are fractions of the view, so 0.5 means no offset; e.g. centerX 0.75 on a
        // 400 px view gives 100 px.
        binding.tapToReplace.translationX = (value.centerX - 0.5f) * width
        binding.tapToReplace.translationY = (value.centerY - 0.5f) * height
    }

    /**
     * Updates the shadow's transform to match the main layer.
     */
    private fun updateShadowTransform(value: LayerTransformInfo) {
        val scaledWidth = if (bitmap == null || shadowView.bitmap == null) {
            value.imageWidth
        } else {
            // Same width ratio as the outline, e.g. 100 × 120 / 100 = 120.
            value.imageWidth * shadowView.bitmap!!.width / bitmap!!.width
        }
        // Shadow offset is added to the center in the same fractional units as centerX and
        // centerY.
        val updatedValue = value.copy(
            centerX = value.centerX + shadow.deltaCenterX,
            centerY = value.centerY + shadow.deltaCenterY,
            imageWidth = scaledWidth
        )
        shadowView.setTransform(updatedValue)
    }

    /**
     * Called when the view is detached from the window.
     * Cleans up pending bitmap recycles.
     */
    final override fun onDetachedFromWindow() {
        // Queued bitmaps are recycled after super so they are released when the view leaves the
        // window.
        super.onDetachedFromWindow()
        recycleBitmaps()
    }

    /**
     * Sets the bitmap for the main layer view.
     */
    fun setBitmap(bitmap: Bitmap?) {
        mainView.setImageBitmap(bitmap)
    }

    /**
     * Applies a full transform to the main, shadow, and outline layers.
     * Also updates the tap-to-replace button visibility asynchronously.
     *
     * @param info The transform values to apply.
     */
    override fun setTransform(info: LayerTransformInfo) {
        mainView.setTransform(info)
        updateShadowTransform(info)
        updateOutlineTransform(info)
        // Visibility update runs asynchronously after a delay, so it may lag the transform.
        x_2.V(this).launch { UpdateTapToReplace(info) }
    }

    /**
     * Recycles pending bitmaps, sets the bitmap and restarts
     * the shadow and outline updates.
     */
    open fun setWrapperBitmap(bitmap: Bitmap) {
        // Pending bitmaps are recycled before the new bitmap is set.
        recycleBitmaps()
        setBitmap(bitmap)
        // Both jobs restart so shadow and outline are redrawn from the new bitmap.
        launchShadowUpdate()
        launchOutlineUpdate()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
