package ixvelio.app.valvotec.screen.editor.addtext

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import analytics.EventLogger
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.screen.editor.common.TextItem

/**
 * Routes clicks from the dialog's buttons back into the fragment that owns the views and the
 * selected style.
 */
internal class AddTextClickHandler(
    private val fragment: AddTextDialogFragment
) {
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_cancel -> {
                fragment.dismiss()
                EventLogger.a().a.b(null, "TEXT_EDITOR_CLICK_CANCEL", Bundle(), false)
            }

            // The result is built from the selected style plus the live text, slider value and
            // gravity, so edits not yet applied to the style still reach the caller.
            R.id.tv_done -> {
                val textItem = fragment.item.copy(
                    text = fragment.editText.text.toString(),
                    textSize = fragment.binding.sliderTextSize.value,
                    gravity = fragment.editText.gravity
                )
                // The result is posted before dismissing, under the key the caller listens on,
                // with the item stored as "data"; an empty text is refused and posts none.
                if (textItem.text.isNotEmpty()) fragment.parentFragmentManager.setFragmentResult(
                    AddTextDialogFragment.AddTextDialogFragment,
                    bundleOf("data" to textItem)
                )
                val bundle = bundleOf("style_id" to textItem.id, "text_size" to textItem.textSize)
                EventLogger.a().a.b(null, "TEXT_EDITOR_CLICK_DONE", bundle, false)
                fragment.dismiss()
            }

            // Swaps the style list back for the keyboard row and re-enables the field that the
            // style list disabled, so typing can resume.
            R.id.btn_close -> {
                fragment.binding.llBottomList.isVisible = false
                fragment.binding.llBottomKeyboard.isVisible = true
                fragment.editText.isEnabled = true
                fragment.editText.requestFocus()
                com.bumptech.glide.d_2.i0(fragment.editText)
            }

            R.id.gravity_center -> {
                val gravity = Gravity.CENTER
                fragment.applyGravity(gravity)
            }

            R.id.gravity_start -> {
                val gravity = Gravity.START
                fragment.applyGravity(gravity)
            }

            else -> {
                val gravity = Gravity.END
                fragment.applyGravity(gravity)
            }
        }
    }

    fun onItemChanged(item: TextItem) {
        fragment.applyTextItem(item)
    }
}
