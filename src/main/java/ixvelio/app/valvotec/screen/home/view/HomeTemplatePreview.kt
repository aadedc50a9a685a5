/*
 * Builds a layered preview of a template inside a LayerLayout. setTemplate first removes every
 * layer except the background view. It then rebuilds the background layer from the template's
 * background, with images requested at a quarter of the screen width. A fully transparent color
 * gets a transparent-square backdrop. Finally, it adds one image or text layer per concept, in
 * list order.
 */
package ixvelio.app.valvotec.screen.home.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import androidx.core.net.toUri
import collections.CollectionUtils
import app.editor.layers.LayerItemFactory
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.data.template.Template
import ixvelio.app.valvotec.screen.editor.main.preview.layer.LayerLayout

class HomeTemplatePreview @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : LayerLayout(context, attrs, 0) {

    /**
     * A quarter of the physical screen width in whole pixels, for example 1080 / 4 = 270, passed
     * to getOptimizePath.
     */
    val previewWidth = Resources.getSystem().displayMetrics.widthPixels / 4

    fun setTemplate(template: Template) {
        // walk from the last child down so removals keep the lower indices valid
        for (index in (0 until childCount).reversed()) {
            val childId = getChildAt(index).id
            if (childId != backgroundView.id) {
                removeLayerById(childId)
            }
        }

        val backgroundItem = LayerItemFactory.createBackgroundItem(
            template.background,
            template.aspectRatio,
            backgroundView.id,
            "Background"
        ).copy(
            uri = template.background.image?.getOptimizePath(previewWidth)?.toUri()
        )
        updateLayer(backgroundItem)

        // Any other color clears the backdrop with resource 0, so a reused view does not keep an
        // earlier template's backdrop.
        val isTransparentBackground = backgroundItem.color == "#00000000"
        if (isTransparentBackground) {
            setBackgroundResource(R.drawable.im_transparent_square)
        } else {
            setBackgroundResource(0)
        }

        val aspectRatio = template.aspectRatio

        // Concepts with an image become image layers with isSample set to false, and all others
        // become text layers. A null from either factory skips that concept, and each layer gets a
        // freshly generated view id.
        CollectionUtils.toList(template.concepts).forEach { concept ->
            if (concept.image != null) {
                LayerItemFactory.createConceptImageItem(
                    concept,
                    aspectRatio,
                    View.generateViewId()
                )?.copy(
                    uri = concept.image?.getOptimizePath(previewWidth)?.toUri()!!,
                    isSample = false
                )?.let { layerItem ->
                    addLayer(layerItem)
                }
            } else {
                LayerItemFactory.createConceptTextItem(
                    context,
                    concept,
                    aspectRatio,
                    View.generateViewId()
                )?.let { layerItem ->
                    addLayer(layerItem)
                }
            }
        }
    }
}
