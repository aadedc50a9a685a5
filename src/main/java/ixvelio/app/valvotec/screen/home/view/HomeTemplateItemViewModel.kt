/*
 * Epoxy model for one template tile that spans a full grid row, with its view built in code
 * instead of from a layout resource. bind copies item, gridCol and clickListener onto the view.
 * When it gets a previous model of this type, it writes only the fields that changed.
 * handlePostBind then reads those view fields back to size the tile, show the title and pro badge,
 * and load either a thumbnail image or a layered preview. addTo rejects a model that has no item
 * or gridCol, and equals and hashCode see the click listener only as present or absent.
 */
package ixvelio.app.valvotec.screen.home.view

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import coil.imageLoader
import coil.request.ImageRequest
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.bumptech.glide.getStringByName
import com.bumptech.glide.setOnSafeClickListener
import com.google.android.gms.internal.measurement.aspectRatioValue
import java.util.BitSet
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.data.template.Template
import y7.orFalse

class HomeTemplateItemViewModel : com.airbnb.epoxy.g0_2<HomeTemplateItemView>(),
    GeneratedModel<HomeTemplateItemView> {

    @JvmField
    var item: Template? = null

    @JvmField
    var gridCol: String? = null

    /**
     * Bit 0 marks item as set and bit 1 marks gridCol as set, and addTo checks both.
     */
    @JvmField
    val assignedAttributes = BitSet(3)

    @JvmField
    var clickListener: View.OnClickListener? = null

    /**
     * Throws if the model's state now differs from its state when it was added to the controller.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: HomeTemplateItemView, position: Int) {
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.",
            position
        )
    }

    override fun handlePostBind(view: HomeTemplateItemView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
        view.applyAspectRatio()

        // A null result keeps the match-parent width from buildView; otherwise the pair's second
        // value becomes the view's width.
        val itemSize = TemplateGridUtils.calculateItemSize(view.gridCol, view.item.aspectRatioValue())
        if (itemSize != null) {
            view.updateLayoutParams<ViewGroup.LayoutParams> {
                width = itemSize.second
            }
        }

        val context = view.context
        // A string resource named by titleIdName comes first, then the raw title, then an empty
        // string, which hides the title view.
        val templateName = context.getStringByName(view.item.titleIdName) ?: view.item.title ?: ""
        view.binding.title.apply {
            isVisible = templateName.isNotBlank()
            text = templateName
        }
        view.binding.iconPro.isVisible = view.item.requiredPro.orFalse()

        // A white background, matched case-insensitively so #FFFFFF also counts, gets a gray
        // stroked outline. A null color gives no foreground.
        view.binding.previewWithThumbnail.foreground =
            if (view.item.background.color?.equals("#ffffff", ignoreCase = true).orFalse()) {
                ContextCompat.getDrawable(view.context, R.drawable.bg_stroke_gray_corner_12dp)
            } else {
                null
            }

        // Half the physical screen width, for example 1080 px giving 540, sets the size requested
        // for the thumbnail.
        val previewWidth = Resources.getSystem().displayMetrics.widthPixels / 2f
        val optimizeThumbnail = view.item.getOptimizeThumbnailUrl(previewWidth.toInt())
        view.binding.viewThumbnail.run thumbnail@ {
            // With a thumbnail URL, Coil loads the image and the layered preview is hidden.
            // Without one, the preview is built only when the template has concepts. If there are
            // none, neither view's visibility is changed here.
            if (!optimizeThumbnail.isNullOrBlank()) {
                val imageLoader = context.imageLoader
                val request = ImageRequest.Builder(context)
                    .data(optimizeThumbnail)
                    .target(this)
                    .placeholder(R.drawable.ic_image_place_holder)
                    .build()
                imageLoader.enqueue(request)

                isVisible = true
                view.binding.viewTemplate.visibility = View.GONE
            } else {
                if (view.item.concepts.isNotEmpty().orFalse()) {
                    view.binding.viewTemplate.run templatePreview@ {
                        setTemplate(view.item)

                        this@thumbnail.visibility = View.GONE
                        isVisible = true
                    }
                }
            }
        }

        view.applyAspectRatio()

        // The lambda reads view.clickListener at click time, so once unbind clears that field, a
        // click does nothing.
        view.setOnSafeClickListener {
            view.clickListener?.onClick(view)
        }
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
     * With a previous model of this type, only differing fields are written. The listener is
     * rewritten only when it switches between null and non-null, so a different non-null listener
     * is left as it was.
     */
    override fun bind(view: HomeTemplateItemView, previouslyBoundModel: EpoxyModel<*>) {
        if (previouslyBoundModel !is HomeTemplateItemViewModel) {
            view.clickListener = clickListener
            // The !! throws if gridCol was never set; addTo rejects such models before they are
            // bound.
            view.gridCol = gridCol!!
            view.item = item!!
        } else {
            if ((clickListener == null) != (previouslyBoundModel.clickListener == null)) {
                view.clickListener = clickListener
            }
            if (gridCol != previouslyBoundModel.gridCol) {
                view.gridCol = gridCol!!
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
        if (other !is HomeTemplateItemViewModel) {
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
        // The listener is compared only by presence, which matches bind's rule for rewriting it.
        return (clickListener == null) == (other.clickListener == null)
    }

    override fun bind(view: HomeTemplateItemView) {
        view.clickListener = clickListener
        view.gridCol = gridCol!!
        view.item = item!!
    }

    override fun buildView(parent: ViewGroup): View {
        val view = HomeTemplateItemView(parent.context, null)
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
        result = 31 * result + if (clickListener != null) 1 else 0
        return result
    }

    override fun i(): Int = getDefaultLayout()

    /**
     * Throws because buildView creates the view in code; i() delegates here and so throws as well.
     */
    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    /**
     * Takes every span, so each tile fills a whole grid row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

    override fun getViewType(): Int = 0

    override fun id(id: Long): EpoxyModel<HomeTemplateItemView> {
        super.id(id)
        return this
    }

    /**
     * Clears the view's listener, and the safe-click lambda then finds nothing to call.
     */
    override fun unbind(view: HomeTemplateItemView) {
        view.clickListener = null
    }

    override fun toString(): String {
        return "HomeTemplateItemViewModel_{item_Template=" + item + ", gridCol_String=" + gridCol +
            ", clickListener_OnClickListener=" + clickListener + "}" + super.toString()
    }
}
