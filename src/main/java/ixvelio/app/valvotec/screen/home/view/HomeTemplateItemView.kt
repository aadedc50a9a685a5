/*
 * A ConstraintLayout that inflates home_template_item_view into itself and binds its children. It
 * also holds the template, the grid column string and the click listener that a model assigns
 * during binding. applyAspectRatio gives the preview the template's dimension ratio.
 */
package ixvelio.app.valvotec.screen.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.google.android.gms.internal.measurement.toDimensionRatio
import nk.HomeTemplateItemViewBinding
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.data.template.Template

class HomeTemplateItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    val binding: HomeTemplateItemViewBinding

    var clickListener: View.OnClickListener? = null

    var gridCol: String = ""

    /**
     * Reading item before it is assigned throws, so applyAspectRatio works only after a model's
     * bind has set it.
     */
    lateinit var item: Template

    init {
        inflate(context, R.layout.home_template_item_view, this)
        binding = HomeTemplateItemViewBinding.bind(this)
    }

    fun applyAspectRatio() {
        binding.previewWithThumbnail.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = item.toDimensionRatio()
        }
    }
}
