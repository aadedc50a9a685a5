/*
 * Hosts the editor's layer preview: it inflates a layout, gathers its child views into an
 * EditorStateHolder, and sends touches on the touch view to a multi-touch listener whose
 * targetView is the selected layer. Selecting a layer marks it selected, points the listener at
 * it, and places the floating object menu and the bounding frame around the layer's scaled,
 * rotated bounds. clearSelection undoes this and hides the alignment guides; it also runs at the
 * end of construction, so the preview starts with nothing selected. Transform changes and size
 * changes launch coroutines that refresh the layers afterwards.
 */
package ixvelio.app.valvotec.screen.editor.main.preview

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.d_2
import com.facebook.internal.x_2
import com.google.android.material.imageview.ShapeableImageView
import utils.EditorMenuUtils
import editlayer.EditableLayer
import input.DownCallback as GestureCallback
import runtime.ActionHolder as Box
import app.valvotec.layer.LayerRenderable
import app.valvotec.layer.LayerWrapperView
import kotlinx.coroutines.launch
import app.valvotec.dispatch.MultiFunction
import previewbinding.EditorStateHolder
import callbacks.DoneClickListener
import callbacks.MenuCallback
import callbacks.MenuCallback as TransformListener
import app.editor.preview.LayerMenuClickListener
import app.editor.preview.LayerRefreshDelay
import app.editor.preview.EditorTouchListener as MultiTouchListener
import app.editor.preview.SelectedLayerRefresher
import app.editor.preview.EditorGestureListener as TapHandler
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo
import ixvelio.app.valvotec.screen.editor.main.preview.layer.LayerLayout
import app.navigation.ActionUpCallback as SwipeCallback
import app.font.CompositeLambda

class EditorPreviewView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    val binding: EditorStateHolder

    var onTransformListener: TransformListener? = null
    var onSingTapListener: MenuCallback? = null
    var onDoubleTapListener: DoneClickListener? = null
    var editCallback: DoneClickListener? = null
    var deleteCallback: DoneClickListener? = null
    var moreCallback: MenuCallback? = null
    /**
     * Assigned in init before clearSelection runs; clearSelection writes targetView, so it would
     * throw on an uninitialized property if the call order were swapped.
     */
    private lateinit var multiTouchListener: MultiTouchListener

    init {
        LayoutInflater.from(context).inflate(R.layout.editor_preview_view, this)
        binding = EditorStateHolder(
            this,
            requireView(R.id.bounder),
            requireView(R.id.horizontal_end_guide),
            requireView(R.id.horizontal_guide),
            requireView<View>(R.id.horizontal_start_guide).also {
                // The transparency backdrop is only required to exist; the binding keeps no reference to it
                requireView<ShapeableImageView>(R.id.image_transparent)
            },
            requireView(R.id.layer_container),
            requireView(R.id.menu_container),
            requireView(R.id.menu_delete),
            requireView(R.id.menu_edit),
            requireView(R.id.menu_more),
            requireView(R.id.rotation_guide),
            requireView(R.id.touch_view),
            requireView(R.id.vertical_bottom_guide),
            requireView(R.id.vertical_guide),
            requireView(R.id.vertical_top_guide),
            requireView(R.id.view_bounder)
        )

        // The same holder instances go to several listener parts, so those parts share whatever
        // state the holders keep.
        val callback = Box()
        val callback1 = Box()
        val callback2 = Box()
        val callback3 = Box()
        multiTouchListener = MultiTouchListener(
            context,
            TapHandler(this, CompositeLambda(callback, 21)),
            GestureCallback(callback3, callback2, this, callback, 4),
            MultiFunction(this, 13),
            SwipeCallback(callback1, this, callback, callback2, callback3, 1)
        )
        binding.touchView.setOnTouchListener(multiTouchListener)
        // Hides the menu, frame and guides, which the inflated layout may show.
        clearSelection()
    }

    companion object {
        const val DEFAULT_STYLE_ATTR = 0
    }

    val layerContainerView: LayerLayout get() = binding.layerContainer
    val backgroundId: Int get() = layerContainerView.backgroundView.id
    /**
     * The !! throws if the background view is not a LayerRenderable.
     */
    val backgroundTransformInfo: LayerTransformInfo get() = getTransformInfo(backgroundId)!!

    private val objectMenuView: View get() = binding.menuContainer
    private val bounderView: View get() = binding.viewBounder

    // Looks up a child of the inflated layout and fails with its resource name when it is missing
    private fun <T : View> requireView(id: Int): T =
        d_2.q(id, this) as T? ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Returns null when no view has this id or the view is not a LayerRenderable.
     */
    fun getTransformInfo(viewId: Int): LayerTransformInfo? = (layerContainerView.findViewById<View>(viewId) as? LayerRenderable)?.transformInfo

    fun setLayerTransform(viewId: Int, transformInfo: LayerTransformInfo) {
        (layerContainerView.findViewById<View>(viewId) as? LayerRenderable)?.setTransform(transformInfo)
        // The refresh is launched even when no matching layer was found.
        x_2.V(this).launch { LayerRefreshDelay(this@EditorPreviewView, viewId)() }
    }

    fun selectLayer(viewId: Int) {
        // An unknown id leaves the current selection as it is; other layers' selected flags are
        // not cleared here.
        val view = layerContainerView.findViewById<View>(viewId) ?: return
        view.isSelected = true
        multiTouchListener.targetView = view
        updateObjectMenu(view)
        updateBounder(view)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The layer positions change with the view size, so the selected layer's controls are
        // refreshed.
        x_2.V(this).launch { SelectedLayerRefresher(this@EditorPreviewView)() }
    }

    fun updateBounder(view: View) {
        // For wrapped layers, the inner main view is measured, because its size and scale define
        // the visible content.
        val target = (view as? LayerWrapperView)?.mainView ?: view
        val padding = EditorMenuUtils.dpToPx(8.0f)
        // Absolute scale keeps mirrored layers positive: a 100x50 view with scaleX -2 gives a
        // frame width of 200 plus the 8 dp padding.
        val width = target.width.toFloat() * kotlin.math.abs(target.scaleX) + padding
        val height = target.height.toFloat() * kotlin.math.abs(target.scaleY) + padding
        bounderView.updateLayoutParams {
            this.width = width.toInt()
            this.height = height.toInt()
        }
        val center = d_2.v(target)
        bounderView.apply {
            rotation = target.rotation
            // The frame is centered on the point stored as center and turned to match the layer's
            // rotation.
            x = center.x - width / 2.0f
            y = center.y - height / 2.0f
            visibility = View.VISIBLE
        }
        // Disabled layers get a gray frame and enabled ones get a purple frame.
        setBounderColor(!view.isEnabled)
    }

    fun setBounderColor(isDisabled: Boolean) {
        val resId = if (isDisabled) R.color.gray else R.color.purple_400
        binding.bounder.color = ContextCompat.getColor(context, resId)
        binding.bounder.invalidate()
    }

    fun updateObjectMenu(selectedView: View) {
        // The background layer never gets the object menu.
        if (selectedView == layerContainerView.backgroundView) return
        val target = (selectedView as? LayerWrapperView)?.mainView ?: selectedView
        val matrix = Matrix()
        val center = d_2.v(target)
        val x = center.x
        val y = center.y
        val scaledWidth = target.width.toFloat() * kotlin.math.abs(target.scaleX)
        val scaledHeight = target.height.toFloat() * kotlin.math.abs(target.scaleY)
        val left = x - scaledWidth / 2.0f
        val top = y - scaledHeight / 2.0f
        // Holds the four corners of the unrotated box as x,y pairs, starting at top-left and going
        // clockwise.
        val coords = floatArrayOf(left, top, left + scaledWidth, top, left + scaledWidth, top + scaledHeight, left, top + scaledHeight)
        // Rotating the corners about the center finds the true top edge of a rotated layer.
        matrix.postRotate(target.rotation, x, y)
        matrix.mapPoints(coords)
        // Odd indices hold the y values; their minimum is the highest corner on screen.
        val yCoords = coords.filterIndexed { index, _ -> index % 2 != 0 }
        val topY = yCoords.reduce { a, b -> kotlin.math.min(a, b) }
        val maxX = (width - objectMenuView.width - 12.0f)
        val targetX = x - objectMenuView.width / 2.0f
        val targetY = topY - objectMenuView.height - 30.0f
        // Clamps the menu to a 12 px margin: with a preview 1000 wide, a menu 200x60, center x 950
        // and topY 40, maxX is 788 and targetX is 850, so x becomes 788; targetY is -50, so y
        // becomes 12.
        val finalX = kotlin.math.max(kotlin.math.min(maxX, targetX), 12.0f)
        val finalY = kotlin.math.max(12.0f, targetY)
        PointF(finalX, finalY).also {
            objectMenuView.x = it.x
            objectMenuView.y = it.y
            objectMenuView.visibility = View.VISIBLE
            // Edit is shown only for layers that implement EditableLayer.
            binding.menuEdit.visibility = if (selectedView is EditableLayer) View.VISIBLE else View.GONE
            // Click listeners are rebound on each update so that they act on the current
            // selection.
            d_2.f0(binding.menuDelete, LayerMenuClickListener(this, selectedView, 0))
            d_2.f0(binding.menuMore, LayerMenuClickListener(this, selectedView, 1))
            d_2.f0(binding.menuEdit, LayerMenuClickListener(this, selectedView, 2))
        }
    }

    fun clearSelection() {
        // Only direct children of the layer container are deselected.
        layerContainerView.forEach {
            it.isSelected = false
        }
        multiTouchListener.targetView = null
        hideObjectControls()
        hideGuides()
    }

    fun hideObjectControls() {
        // INVISIBLE keeps the menu in layout, so its width and height remain available when
        // updateObjectMenu positions it later.
        objectMenuView.visibility = View.INVISIBLE
        bounderView.visibility = View.GONE
    }

    fun hideGuides() {
        binding.horizontalStartGuide.visibility = View.INVISIBLE
        binding.horizontalGuide.visibility = View.INVISIBLE
        binding.horizontalEndGuide.visibility = View.INVISIBLE
        binding.verticalTopGuide.visibility = View.INVISIBLE
        binding.verticalGuide.visibility = View.INVISIBLE
        binding.verticalBottomGuide.visibility = View.INVISIBLE
        binding.rotationGuide.visibility = View.INVISIBLE
    }
}
