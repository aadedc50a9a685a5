/*
 * Edits one text layer in a full-screen dialog: the layer's TextItem is held in selectedStyle, and
 * every control writes a changed copy back to it and restyles the input field. onCreateView builds
 * the binding by hand, and onViewCreated clamps the size, wires each control to an
 * AddTextClickHandler and applies the stored style. Taps on either style list go through the
 * handler to applyTextItem, which keeps both lists' selection in step. The item must be set before
 * the view is created, since onViewCreated and onStart read it.
 */
package ixvelio.app.valvotec.screen.editor.addtext

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.GravityInt
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.b1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.slider.Slider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.round
import nk.DialogFragmentAddTextBinding
import analytics.EventLogger
import app.bitmap.BundleProperty
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.screen.editor.common.TextItem
import zf.TextStyles

class AddTextDialogFragment : DialogFragment() {

    /**
     * Forced when the fragment is constructed, because selectedStyle's default below calls first()
     * on it; an empty list throws NoSuchElementException there.
     */
    @Suppress("UNCHECKED_CAST")
    private val presetStyles by lazy { b1_2.u.invoke() as List<TextItem> }

    companion object {
        /**
         * The click handler uses this as the fragment-result key when Done posts the edited item.
         */
        const val AddTextDialogFragment = "AddTextDialogFragment"
    }

    private val styleController by lazy { b1_2.t.invoke() as AddTextController }
    val allStyleController by lazy { b1_2.s.invoke() as AddTextAllStyleController }
    private var openAllStyle by BundleProperty("open_all_style", false)
    /**
     * The default is the first preset with its text cleared and its size set to 28.
     */
    private var selectedStyle by BundleProperty(
        "text_style",
        presetStyles.first().copy(text = "", textSize = 28f)
    )
    /**
     * Set in onCreateView; the click handler and all methods below read it, so none may run before
     * the view exists.
     */
    lateinit var binding: DialogFragmentAddTextBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.dialog_fragment_add_text, null, false)

        // Looks up a required child view and fails with its resource name when it is missing
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireChild(id: Int): T =
            com.bumptech.glide.d_2.q(id, root) as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${root.resources.getResourceName(id)}"
                )

        // The arguments are positional, so their order must follow the binding's constructor; any
        // missing view throws before binding is assigned.
        binding = DialogFragmentAddTextBinding(
            root as ConstraintLayout,
            requireChild(R.id.bottom_layout),
            requireChild(R.id.btn_close),
            requireChild(R.id.edt_text),
            requireChild(R.id.gravity_center),
            requireChild(R.id.gravity_end),
            requireChild(R.id.gravity_start),
            requireChild(R.id.ll_bottom_keyboard),
            requireChild(R.id.ll_bottom_list),
            requireChild(R.id.rcv_styles),
            requireChild(R.id.rcv_styles_short),
            // The toolbar is only checked for presence, right after the slider
            requireChild<Slider>(R.id.slider_text_size).also { requireChild<Toolbar>(R.id.toolbar) },
            requireChild(R.id.tv_all_styles),
            requireChild(R.id.tv_cancel),
            requireChild(R.id.tv_done),
        )
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        dialog?.run {
            // The window is forced full screen; the body is skipped when there is no dialog.
            window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setDialogBackgroundColor(selectedStyle.backgroundColor)
        }
    }

    private fun setDialogBackgroundColor(color: Int) {
        // An alpha of 85 out of 255 leaves an opaque colour at about one third opacity.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(color).apply { alpha = 85 })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clamps the stored size into the slider's range and stores it back; with a range of 10 to
        // 50, a stored 80 becomes 50.
        var sizeInSP = selectedStyle.textSize
        if (sizeInSP < binding.sliderTextSize.valueFrom) {
            sizeInSP = binding.sliderTextSize.valueFrom
        } else if (sizeInSP > binding.sliderTextSize.valueTo) {
            sizeInSP = binding.sliderTextSize.valueTo
        }
        selectedStyle = selectedStyle.copy(textSize = sizeInSP)
        // Each view gets its own handler, and the handler holds only this fragment; gravityEnd
        // relies on the handler's fallback branch, which applies END for any id it does not match.
        com.bumptech.glide.d_2.f0(binding.tvCancel, AddTextClickHandler(this)::onClick)
        com.bumptech.glide.d_2.f0(binding.tvDone, AddTextClickHandler(this)::onClick)
        com.bumptech.glide.d_2.f0(binding.btnClose, AddTextClickHandler(this)::onClick)
        com.bumptech.glide.d_2.f0(binding.gravityCenter, AddTextClickHandler(this)::onClick)
        com.bumptech.glide.d_2.f0(binding.gravityStart, AddTextClickHandler(this)::onClick)
        com.bumptech.glide.d_2.f0(binding.gravityEnd, AddTextClickHandler(this)::onClick)
        // Added before the value is set below, so that first assignment also reaches applyTextItem
        // when it changes the value.
        binding.sliderTextSize.addOnChangeListener { _, v, _ ->
            val curStyle = selectedStyle.copy(textSize = v)
            applyTextItem(curStyle)
        }
        binding.edtText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                com.bumptech.glide.d_2.N(binding.edtText)
            }
        }
        binding.edtText.addTextChangedListener { s -> s ?: return@addTextChangedListener }
        with(binding.rcvStylesShort) {
            setItemSpacingDp(8)
            // Shows at most the first nine presets; with five presets, subList(0, 5) shows all of
            // them.
            styleController.setItems(presetStyles.subList(0, 9.coerceAtMost(presetStyles.size)))
            styleController.setSelectedId(selectedStyle.id)
            styleController.setCallbacks(AddTextClickHandler(this@AddTextDialogFragment)::onItemChanged)
            styleController.setSeeAllCallback {
                switchToStyleList()
            }
            setController(styleController)
        }
        binding.rcvStyles.run {
            setItemSpacingDp(8)
            // The full style list is laid out four per row.
            val glm = GridLayoutManager(requireContext(), 4)
            layoutManager = glm
            allStyleController.setItems(presetStyles)
            allStyleController.setSelectedId(selectedStyle.id)
            allStyleController.setCallbacks(AddTextClickHandler(this@AddTextDialogFragment)::onItemChanged)
            setController(allStyleController)
        }
        TextStyles.applyItem(binding.edtText, selectedStyle)
        binding.edtText.run {
            val color = selectedStyle.textColor
            setTextColor(color)
            setHintTextColor(ColorUtils.setAlphaComponent(color, 85))
        }
        binding.sliderTextSize.run {
            // kotlin.math.round rounds halves to even, so 27.6 becomes 28 and 26.5 becomes 26.
            val textSizeInSP = round(selectedStyle.textSize)
            value = textSizeInSP
        }
        applyGravity(selectedStyle.gravity)
        setDialogBackgroundColor(selectedStyle.backgroundColor)
        // The field gets focus half a second after opening, unless the dialog was asked to open on
        // the style list.
        if (openAllStyle) {
            switchToStyleList()
        } else {
            lifecycleScope.launch {
                delay(500)
                editText.isEnabled = true
                editText.requestFocus()
                com.bumptech.glide.d_2.i0(editText)
            }
        }
        val bundle = Bundle()
        EventLogger.a().a.b(null, "TEXT_EDITOR_LAUNCH", bundle, false)

    }

    val editText: EditText
        get() = binding.edtText

    /** The text layer to edit: the dialog opens with its text and style. Set before showing. */
    var item: TextItem
        get() = selectedStyle
        set(value) {
            selectedStyle = value
        }

    /** The editor's name for "open_all_style": the dialog opens on the list of all styles. */
    var isDuplicateItem: Boolean
        get() = openAllStyle
        set(value) {
            openAllStyle = value
        }


    val styleList: AddTextController
        get() = styleController

    /**
     * Replaces the whole selected style rather than merging, so callers pass a full copy, as the
     * slider listener does.
     */
    fun applyTextItem(item: TextItem) {
        selectedStyle = item
        styleList.setSelectedId(selectedStyle.id)
        allStyleController.setSelectedId(selectedStyle.id)
        // Uppercases only the text already typed; the item's own text is never written into the
        // field, since Done reads the text from the field.
        if (item.allCaps) {
            editText.setText(editText.text.toString().uppercase())
        }
        editText.run {
            val color = item.textColor
            setTextColor(color)
            setHintTextColor(ColorUtils.setAlphaComponent(color, 85))
        }
        TextStyles.applyFontStyle(editText, item.font, item.textStyle)
        editText.letterSpacing = item.characterSpacing
        // TextView.setTextSize(float) takes scaled pixels, the unit the slider holds.
        editText.textSize = item.textSize
        setDialogBackgroundColor(item.backgroundColor)
    }

    /**
     * The gravity lives only on the field, and Done reads it back from there.
     */
    fun applyGravity(@GravityInt gravity: Int) {
        editText.gravity = gravity
        // START and END are compared under the relative horizontal mask, so START with TOP still
        // selects start; CENTER must match exactly.
        binding.gravityStart.isSelected =
            (gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == Gravity.START
        binding.gravityCenter.isSelected = gravity == Gravity.CENTER
        binding.gravityEnd.isSelected = (gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == Gravity.END
        // Moves the cursor to the end of the text.
        editText.setSelection(editText.length())
    }

    /**
     * Disables the field and swaps the keyboard row for the style list after 100 ms; the close
     * button in the click handler reverses this.
     */
    fun switchToStyleList() {
        com.bumptech.glide.d_2.N(editText)
        editText.clearFocus()
        editText.isEnabled = false
        lifecycleScope.launch {
            kotlinx.coroutines.delay(100)
            binding.llBottomKeyboard.isVisible = false
            binding.llBottomList.isVisible = true
        }
    }
}
