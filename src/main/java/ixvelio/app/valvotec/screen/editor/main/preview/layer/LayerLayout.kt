/*
 * A frame layout holding the editor preview: a background view from the inflated layout, plus one
 * child view per image or text item, each identified by the item's layerId. addLayer creates and
 * attaches a view, updateLayer finds it by that id and reapplies the item, and removeLayerById
 * detaches the first direct child with that id. Two export methods draw the children into a new
 * bitmap: one at an AspectRatio's size covering visible renderable children, the other at the
 * layout's own size skipping the background. Item types other than these three are ignored.
 */
package ixvelio.app.valvotec.screen.editor.main.preview.layer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.graphics.createBitmap
import androidx.core.view.children

import app.valvotec.layer.LayerRenderable
import app.valvotec.layer.LayerWrapperView
import bl.EditorMenuItem
import app.editor.layer2.LayerItemView as LayerImageWrapperView

import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.data.template.AspectRatio
import ixvelio.app.valvotec.databinding.EditorLayerLayoutViewBinding
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextItem

open class LayerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?, style: Int = 0) :
    FrameLayout(context, attrs, style) {

    /**
     * Inflating with this layout as parent attaches the inflated views, including the background,
     * as its children.
     */
    val binding = EditorLayerLayoutViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Looked up on every access, not cached.
     */
    val backgroundView: LayerBackgroundView
        get() = findViewById(R.id.preview_background)

    fun addLayer(layerItem: EditorMenuItem) {
        if (layerItem is EditorMenuBackgroundItem) {
            backgroundView.setData(layerItem)
        } else if (layerItem is EditorMenuImageItem) {
            val imageView = LayerImageWrapperView(context)
            addView(imageView)
            imageView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            // The id is what updateLayer and removeLayerById use to find this view again; with
            // duplicate ids, findViewById returns only one match.
            imageView.id = layerItem.layerId
            imageView.setData(layerItem)
        } else if (layerItem is EditorMenuTextItem) {
            val textView = LayerTextView(context)
            addView(textView)
            textView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            textView.id = layerItem.layerId
            textView.setData(layerItem)
        }
    }

    fun updateLayer(newItem: EditorMenuItem) {
        if (newItem is EditorMenuBackgroundItem) {
            backgroundView.setData(newItem)
        } else if (newItem is EditorMenuImageItem) {
            // The cast throws if no view has this id or it is of another type.
            val layer = findViewById<View>(newItem.layerId) as LayerImageWrapperView
            layer.setData(newItem)
        } else if (newItem is EditorMenuTextItem) {
            // Throws on setData if no view has this id.
            val textView = findViewById<LayerTextView>(newItem.layerId)
            textView.setData(newItem)
        }
    }

    fun removeLayerById(layerId: Int) {
        // Only direct children are searched, and nothing happens when none matches.
        children.firstOrNull { it.id == layerId }?.let {
            removeView(it)
        }
    }

    suspend fun renderBitmapForRatio(ratio: AspectRatio): Bitmap {
        val bitmap = createBitmap(ratio.width, ratio.height)
        val canvas = Canvas(bitmap)

        // GONE children are skipped but INVISIBLE ones are still drawn; children are drawn in
        // child order, so later ones land on top.
        children.filter { it.visibility != View.GONE }.filterIsInstance<LayerRenderable>().forEach {
            it.render(canvas)
        }
        return bitmap
    }

    suspend fun renderBitmap(): Bitmap {
        // createBitmap throws if the layout has not been measured yet, because width or height is
        // then zero.
        val bitmap = createBitmap(width, height)
        val canvas = Canvas(bitmap)

        // Unlike renderBitmapForRatio, this skips the background view and does not check
        // visibility.
        children.filter { it != backgroundView }.filterIsInstance<LayerWrapperView>().forEach {
            it.render(canvas)
        }
        return bitmap
    }
}
