/*
 * Epoxy model for a template tile shown in a TemplateEmptyItemView; it spans a full row and its
 * view is built in code. Besides item, gridCol and clickListener, it carries an optional
 * maxDimension ratio and thumbnailSize. bind copies all of these to the view, writing only changed
 * ones when it gets a previous model of this type. handlePostBind reads them back from the view to
 * set the preview and container ratios and the grid width, then shows either a thumbnail loaded by
 * Coil or a layered preview, and finally the title. addTo requires item and gridCol, and equals
 * and hashCode compare the listener only by presence.
 */
package ixvelio.app.valvotec.screen.home.view

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import coil.imageLoader
import coil.request.ImageRequest
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.bumptech.glide.getStringByName
import com.google.android.gms.internal.measurement.aspectRatioValue
import com.google.android.gms.internal.measurement.toDimensionRatio
import ib.toPixels
import java.util.BitSet
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.data.template.Template

class HomeTemplateWhiteItemViewModel : com.airbnb.epoxy.g0_2<TemplateEmptyItemView>(),
    GeneratedModel<TemplateEmptyItemView> {

    @JvmField
    var item: Template? = null

    @JvmField
    var gridCol: String? = null

    /**
     * Sized for five flags, but addTo checks only bit 0 (item) and bit 1 (gridCol), so
     * maxDimension and thumbnailSize may stay unset.
     */
    @JvmField
    val assignedAttributes = BitSet(5)

    /**
     * Dimension-ratio string for the outer container; when it is null, the container uses the
     * item's own ratio.
     */
    @JvmField
    var maxDimension: String? = null

    /**
     * Size passed to toPixels; when it is set, the thumbnail view is made square at that many
     * pixels.
     */
    @JvmField
    var thumbnailSize: Float? = null

    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: TemplateEmptyItemView, position: Int) {
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.",
            position
        )
    }

    override fun handlePostBind(view: TemplateEmptyItemView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        // The preview always keeps the template's ratio, while the container may take maxDimension
        // instead, so the two boxes can differ in shape.
        val ratio = view.item.toDimensionRatio()
        view.binding.previewContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = ratio
        }

        view.binding.container.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = view.maxDimension ?: ratio
        }

        // A null result keeps the match-parent width from buildView.
        TemplateGridUtils.calculateItemSize(view.gridCol, view.item.aspectRatioValue())?.let { itemSize ->
            view.updateLayoutParams<ViewGroup.LayoutParams> {
                width = itemSize.second
            }
        }

        // Half the physical screen width, for example 1080 px giving 540, sets the size requested
        // for the thumbnail.
        val previewWidth = Resources.getSystem().displayMetrics.widthPixels / 2f
        val optimizeThumbnail = view.item.getOptimizeThumbnailUrl(previewWidth.toInt())
        // The preview is built whenever there is no thumbnail URL, even if the template has no
        // concepts, so exactly one of the two views ends up visible.
        view.binding.viewTemplate.run preview@{
            view.binding.viewThumbnail.run thumbnail@{
                if (!optimizeThumbnail.isNullOrBlank()) {
                    val imageLoader = context.imageLoader
                    val request = ImageRequest.Builder(context)
                        .data(optimizeThumbnail)
                        .target(this)
                        .placeholder(R.drawable.ic_image_place_holder)
                        .build()
                    imageLoader.enqueue(request)

                    // A null thumbnailSize leaves the thumbnail view with whatever layout size it
                    // already has.
                    view.thumbnailSize?.let { templateThumbnailSize ->
                        val pixels = templateThumbnailSize.toPixels()
                        this@thumbnail.updateLayoutParams<ViewGroup.LayoutParams> {
                            width = pixels
                            height = pixels
                        }
                    }

                    isVisible = true
                    this@preview.visibility = View.GONE
                } else {
                    this@preview.setTemplate(view.item)
                    this@thumbnail.visibility = View.GONE
                    this@preview.isVisible = true
                }
            }
        }

        (view.binding.title as android.widget.TextView).run temp@{
            val context = view.context
            // A string resource named by titleIdName comes first, then the raw title, then an
            // empty string, which hides the title.
            val templateName = context.getStringByName(view.item.titleIdName) ?: view.item.title ?: ""
            isVisible = templateName.isNotBlank()
            text = templateName
        }

        // Sets the stored listener directly, so a null clickListener leaves the view with no click
        // handler.
        view.setOnClickListener(view.clickListener)
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
        if (!assignedAttributes.get(1)) {
            throw IllegalStateException("A value is required for setGridCol")
        }
        if (!assignedAttributes.get(0)) {
            throw IllegalStateException("A value is required for setItem")
        }
    }

    /**
     * With a previous model of this type, only differing fields are written, and the listener is
     * rewritten only when its nullness changes.
     */
    override fun bind(view: TemplateEmptyItemView, previouslyBoundModel: EpoxyModel<*>) {
        if (previouslyBoundModel !is HomeTemplateWhiteItemViewModel) {
            view.clickListener = clickListener
            view.maxDimension = maxDimension
            view.gridCol = gridCol!!
            view.thumbnailSize = thumbnailSize
            view.item = item!!
        } else {
            if ((clickListener == null) != (previouslyBoundModel.clickListener == null)) {
                view.clickListener = clickListener
            }
            if (maxDimension != previouslyBoundModel.maxDimension) {
                view.maxDimension = maxDimension
            }
            if (gridCol != previouslyBoundModel.gridCol) {
                view.gridCol = gridCol!!
            }
            if (thumbnailSize != previouslyBoundModel.thumbnailSize) {
                view.thumbnailSize = thumbnailSize
            }
            if (item != previouslyBoundModel.item) {
                view.item = item!!
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is HomeTemplateWhiteItemViewModel) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (item != other.item) {
            return false
        }
        if (gridCol != other.gridCol) {
            return false
        }
        if (maxDimension != other.maxDimension) {
            return false
        }
        if (thumbnailSize != other.thumbnailSize) {
            return false
        }
        // The listener counts only as present or absent, which matches bind's rule.
        return (clickListener == null) == (other.clickListener == null)
    }

    override fun bind(view: TemplateEmptyItemView) {
        view.clickListener = clickListener
        view.maxDimension = maxDimension
        view.gridCol = gridCol!!
        view.thumbnailSize = thumbnailSize
        view.item = item!!
    }

    override fun buildView(parent: ViewGroup): View {
        val view = TemplateEmptyItemView(parent.context, null)
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    /**
     * Uses the same fields as equals, counting the listener as 1 or 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        // four constant zero terms precede the properties
        repeat(4) { result = 31 * result }
        result = 31 * result + (item?.hashCode() ?: 0)
        result = 31 * result + (gridCol?.hashCode() ?: 0)
        result = 31 * result + (maxDimension?.hashCode() ?: 0)
        result = 31 * result + (thumbnailSize?.hashCode() ?: 0)
        result = 31 * result + if (clickListener != null) 1 else 0
        return result
    }

    override fun i(): Int = getDefaultLayout()

    /**
     * Throws because buildView creates the view in code; i() delegates here and so throws too.
     */
    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    /**
     * Takes every span, so each tile fills a whole grid row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

    override fun getViewType(): Int = 0

    override fun id(id: Long): EpoxyModel<TemplateEmptyItemView> {
        super.id(id)
        return this
    }

    /**
     * Clears only the view's clickListener field; the handler set in handlePostBind stays on the
     * view.
     */
    override fun unbind(view: TemplateEmptyItemView) {
        view.clickListener = null
    }

    override fun toString(): String {
        return "HomeTemplateWhiteItemViewModel_{item_Template=" + item + ", gridCol_String=" + gridCol +
            ", maxDimension_String=" + maxDimension + ", thumbnailSize_Float=" + thumbnailSize +
            ", clickListener_OnClickListener=" + clickListener + "}" + super.toString()
    }
}
