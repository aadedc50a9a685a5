/*
 * Renders one aspect-ratio choice in the resize list as an Epoxy model for ResizeItemView. bind
 * pushes the model's template, grid column count, optional max-dimension ratio, selection and
 * click listener to the view. When the previous model is of the same type, it sends only the
 * values that changed. handlePostBind then reads those values from the view to set the preview and
 * container ratios, the item width from the screen width, the thumbnail or original marker, the
 * title and the selection tint. equals and hashCode compare every attribute by value except the
 * listener, which counts only by whether it is set.
 */
package ixvelio.app.valvotec.screen.editor.resize

import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.TemplateRatios
import coil.imageLoader
import coil.request.ImageRequest
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.data.template.Template
import utils.EditorMenuUtils
import java.util.BitSet
import kotlin.math.ceil
import kotlin.math.max

class ResizeAspectItemModel : EpoxyModel<ResizeItemView>(), GeneratedModel<ResizeItemView> {
    @JvmField var template : Template? = null
    /**
     * Must parse as a number for handlePostBind to size the item width; otherwise the width from
     * buildView is kept.
     */
    @JvmField var gridCol : String? = null
    /**
     * A constraint ratio string for the outer container; when null, the container uses the preview
     * ratio.
     */
    @JvmField var maxDimension : String? = null
    @JvmField var itemSelected : Boolean = false
    @JvmField var clickListener : View.OnClickListener? = null

    /**
     * Bit 0 marks the item as assigned and bit 1 the grid column; addTo requires both.
     */
    @JvmField val assignedFlags = BitSet(5)

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: ResizeItemView, position: Int) {
        // Epoxy compares the model's current state with the state recorded when it was added, and
        // fails with this message if they differ.
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.",
            position
        )
    }

    override fun handlePostBind(objectToBind: ResizeItemView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        val view = objectToBind
        // Example: a ratio of 0.5625 gives "56:100"; any ratio below 0.25 is raised to 0.25 and
        // gives "25:100".
        val previewRatio = if (view.item.id == "Template_Original_Id") {
            "1:1"
        } else {
            "${(max(TemplateRatios.ratioOf(view.item), 0.25f) * 100).toInt()}:100"
        }
        val binding = view.binding
        val previewContainer = binding.previewContainer
        previewContainer.layoutParams = (previewContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            dimensionRatio = previewRatio
        }
        val container = binding.container
        container.layoutParams = (container.layoutParams as ConstraintLayout.LayoutParams).apply {
            dimensionRatio = view.maxDimension ?: previewRatio
        }

        // Item width follows the screen width split into the grid's column count
        val gridCol = view.gridCol
        val ratio = TemplateRatios.ratioOf(view.item)
        // A non-numeric value gives null, so the width is left unchanged.
        val columns = gridCol.toFloatOrNull()
        val itemSize = if (columns != null) {
            // Uses the whole display width from system resources, not the width of the list.
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            val edgePadding = EditorMenuUtils.dpToPx(16.0f)
            val spacing = EditorMenuUtils.dpToPx(12.0f)
            // A whole column count subtracts edge padding on both sides and a fractional one only
            // once, with spacing counted between ceil(columns) items. Example with 48 px padding
            // and 36 px spacing on a 1080 px screen: 3 columns give (1080 − 96 − 72) / 3 = 304 px,
            // and 2.5 columns give (1080 − 48 − 72) / 2.5 = 384 px.
            val itemWidth = (screenWidth - (if (columns == columns.toInt().toFloat()) 2 else 1) * edgePadding -
                    (ceil(columns) - 1) * spacing) / columns
            Pair(itemWidth.toInt(), (itemWidth / ratio).toInt())
        } else {
            null
        }
        if (itemSize != null) {
            view.layoutParams = (view.layoutParams as ViewGroup.LayoutParams).apply {
                width = itemSize.first
            }
        }
        view.isSelected = view.itemSelected

        val original = binding.viewOriginal
        val thumbnail = binding.viewThumbnail
        // The original entry shows its fixed marker view instead of loading a thumbnail.
        if (view.item.id == "Template_Original_Id") {
            thumbnail.visibility = View.GONE
            original.visibility = View.VISIBLE
        } else {
            thumbnail.visibility = View.VISIBLE
            original.visibility = View.GONE
            val thumbnailUrl = view.item.getOptimizeThumbnailUrl()
            val imageLoader = thumbnail.context.imageLoader
            val request = ImageRequest.Builder(thumbnail.context)
            request.data(thumbnailUrl)
            request.target(thumbnail)
            request.placeholder(R.drawable.ic_image_place_holder)
            // Coil loads the image asynchronously and shows the placeholder until it arrives.
            imageLoader.enqueue(request.build())
        }

        // Falls back to the template's title, then to an empty string.
        val title = e_2.t(view.context, view.item.titleIdName) ?: view.item.title ?: ""
        binding.tvTitle.text = title

        // Starting at null clears any tint left on a recycled view by an earlier bind.
        var tint: ColorStateList? = null
        if (view.itemSelected) {
            // A selected item is tinted only when it is the original entry or its thumbnail allows
            // tinting.
            if (view.item.id == "Template_Original_Id" || view.item.isThumbnailTintValid()) {
                tint = ColorStateList.valueOf(view.context.getColor(R.color.purple_400))
            }
        }
        thumbnail.imageTintList = tint
        original.imageTintList = tint
        view.setOnClickListener(view.clickListener)
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
        // gridCol is checked before the item, so a model that lacks both reports the grid column.
        if (!assignedFlags.get(1)) {
            throw IllegalStateException("A value is required for setGridCol")
        }
        if (!assignedFlags.get(0)) {
            throw IllegalStateException("A value is required for setItem")
        }
    }

    override fun bind(view: ResizeItemView, previouslyBoundModel: EpoxyModel<*>) {
        // Without a previous model of this type, every attribute is pushed; setItem is always
        // called last.
        if (previouslyBoundModel !is ResizeAspectItemModel) {
            view.setClickListener(clickListener)
            view.setMaxDimension(maxDimension)
            view.setGridCol(gridCol)
            view.setItemSelected(itemSelected)
            view.setItem(template)
        } else {
            // The listener is compared only by whether it is set, so replacing one listener with
            // another is not pushed to the view.
            if ((clickListener == null) != (previouslyBoundModel.clickListener == null)) {
                view.setClickListener(clickListener)
            }
            if (maxDimension != previouslyBoundModel.maxDimension) {
                view.setMaxDimension(maxDimension)
            }
            if (gridCol != previouslyBoundModel.gridCol) {
                view.setGridCol(gridCol)
            }
            if (itemSelected != previouslyBoundModel.itemSelected) {
                view.setItemSelected(itemSelected)
            }
            if (template != previouslyBoundModel.template) {
                view.setItem(template)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ResizeAspectItemModel) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (template != other.template) {
            return false
        }
        if (gridCol != other.gridCol) {
            return false
        }
        if (maxDimension != other.maxDimension) {
            return false
        }
        if (itemSelected != other.itemSelected) {
            return false
        }
        // Agrees with hashCode, which also counts the listener only by whether it is set.
        return (clickListener == null) == (other.clickListener == null)
    }

    override fun bind(view: ResizeItemView) {
        view.setClickListener(clickListener)
        view.setMaxDimension(maxDimension)
        view.setGridCol(gridCol)
        view.setItemSelected(itemSelected)
        view.setItem(template)
    }

    override fun buildView(parent: ViewGroup): View {
        val view = ResizeItemView(parent.context, null)
        // Full width by default; handlePostBind replaces the width when gridCol is numeric.
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // The four model listener slots are never set and hash as 0
        repeat(4) { result *= 31 }
        result = 31 * result + (template?.hashCode() ?: 0)
        result = 31 * result + (gridCol?.hashCode() ?: 0)
        result = 31 * result + (maxDimension?.hashCode() ?: 0)
        result = 31 * result + (if (itemSelected) 1 else 0)
        result = 31 * result + (if (clickListener != null) 1 else 0)
        return result
    }

    override fun getDefaultLayout(): Int {
        // The view is built in buildView, so this model has no layout resource.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Each item spans the whole row, whatever the span count.
        return totalSpanCount
    }

    override fun getViewType(): Int {
        return 0
    }

    override fun id(id: Long): ResizeAspectItemModel {
        // Returns this type so that calls can be chained.
        super.id(id)
        return this
    }

    override fun unbind(view: ResizeItemView) {
        // Clears the listener so a recycled view does not keep this model's click handling.
        view.setClickListener(null)
    }

    override fun toString(): String {
        return "ResizeAspectItemViewModel_{item_Template=" + template + ", gridCol_String=" + gridCol +
                ", maxDimension_String=" + maxDimension + ", itemSelected_Boolean=" + itemSelected +
                ", clickListener_OnClickListener=" + clickListener + "}" + super.toString()
    }
}
