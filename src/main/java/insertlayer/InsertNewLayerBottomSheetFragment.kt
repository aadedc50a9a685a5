/*
 * Shows a bottom sheet where the user picks content for a new layer, or for a replacement layer,
 * from tabbed pages, and returns the chosen item as a fragment result. A horizontal tab list
 * drives a ViewPager2 that cannot be swiped, so only tab taps change the page. Each page change
 * refreshes the title and the back button. The sheet and its pages share an activity-scoped view
 * model: the sheet posts back presses to it and reads the result, back-button visibility and stock
 * title from it. When a new result arrives, the sheet sends it and dismisses itself, and expanding
 * or collapsing the sheet switches between the compact header and the full-screen header.
 */
package insertlayer

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import nk.InsertNewLayerBottomSheetBinding
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.InsertLayerTab
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.TabEpoxyController

open class InsertNewLayerBottomSheetFragment : BottomSheetDialogFragment() {
    lateinit var binding: InsertNewLayerBottomSheetBinding
    var onDismissCallback: (() -> Unit)? = null
    // The hand-off to the device's own image picker, set by the editor; no page of the sheet offers it.
    var callback: (() -> Unit)? = null

    val viewModel by activityViewModels<InsertLayerViewModel>()
    open val tabs: List<InsertLayerTab> = listOf(InsertLayerTab.GALLERY, InsertLayerTab.GRAPHIC, InsertLayerTab.STOCK)
    /**
     * Missing arguments or a missing key both count as replace mode.
     */
    private val isNewLayer get() = arguments?.getBoolean(KEY_NEW_LAYER) == true
    open val layerType: String get() = if (isNewLayer) "INSERT_IMAGE" else "REPLACE_IMAGE"

    open val defaultTitle: String
        get() = if (isNewLayer) getString(R.string.common_insert_layer)
        else getString(R.string.common_replace_layer)

    private val pagerAdapter by lazy {
        // The pages are the sheet's own child fragments, so they go when it is dismissed.
        InsertLayerPagerAdapter(this, tabs)
    }

    private val tabController: TabEpoxyController by lazy {
        TabEpoxyController().apply {
            setItems(tabs)
            // The controller passes its values untyped, so they are cast here; a value of another
            // type throws ClassCastException.
            setCallback { tab, index -> onTabSelected(index as Int, tab as InsertLayerTab) }
        }
    }

    open val stockTitle: String
        get() {
            // A null or blank title from the view model falls back to the mode's default stock
            // title.
            return viewModel.stockTitle.value.takeUnless { it.isNullOrBlank() }
                ?: getString(if (isNewLayer) R.string.insert_layer_insert_stock_title else R.string.insert_layer_replace_stock_title)
        }

    private val screenHeight by lazy { resources.displayMetrics.heightPixels }
    /**
     * For example, a 2400 px tall screen gives a 1200 px peek height.
     */
    private val halfScreenHeight by lazy { screenHeight / 2 }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.ActionSheetStyle)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        InsertNewLayerBottomSheetBinding.inflate(inflater)
            .also { binding = it }
            .root

    override fun onStart() {
        super.onStart()
        // Clearing this flag leaves the content behind the sheet undimmed.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rcvTab.setController(tabController)
        binding.rcvTab.setItemSpacingDp(8)

        binding.viewpager.adapter = pagerAdapter
        // Swiping is off, so only onTabSelected moves the pager. A limit of 3 keeps up to three
        // pages on each side attached, so all three default tabs stay alive once created.
        binding.viewpager.isUserInputEnabled = false
        binding.viewpager.offscreenPageLimit = 3
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTitle()
                // Re-checks the back button because its visibility also depends on the page, not
                // only on the view-model flag.
                updateBackButton(viewModel.backButtonVisible.value == true)
            }
        })

        binding.btnExpand.click {
            (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.btnDone.click {
            dismiss()
        }
        binding.ivClose.click {
            dismiss()
        }
        binding.ivBack.click {
            viewModel.backPressed.value = Unit
        }
        // LiveData replays its last value to a new observer, and the view model outlives the
        // sheet. The value held before observing is therefore remembered, so a result from an
        // earlier opening is not sent again and does not close the sheet at once. The check uses
        // identity, so a new but equal object still counts as a result.
        val staleResult = viewModel.resultData.value
        viewModel.resultData.observe(viewLifecycleOwner) {
            if (it === staleResult) return@observe
            sendResult(it)
            dismiss()
        }
        viewModel.backButtonVisible.observe(viewLifecycleOwner) {
            updateBackButton(it)
        }
        viewModel.stockTitle.observe(viewLifecycleOwner) {
            updateTitle()
        }

        val sheetDialog = dialog as BottomSheetDialog
        // The collapsed sheet shows the top half of the screen.
        sheetDialog.behavior.peekHeight = halfScreenHeight
        sheetDialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Other states, such as dragging or settling, leave the header as it is.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.title.isVisible = false
                        binding.viewIndicator.isVisible = false
                        binding.btnExpand.isVisible = false
                        binding.btnDone.isVisible = false
                        binding.titleFullScreen.isVisible = true
                        binding.ivClose.isVisible = true
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.title.isVisible = true
                        binding.viewIndicator.isVisible = true
                        binding.btnExpand.isVisible = true
                        binding.btnDone.isVisible = true
                        binding.titleFullScreen.isVisible = false
                        binding.ivClose.isVisible = false
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        lifecycleScope.launch {
            // The pager takes the whole screen minus the top area. The tab bar sits just above the
            // bottom of the half-height peek area, and the pager's bottom padding keeps content
            // clear of the tab bar. For example, with a 2000 px screen and a 100 px bottom
            // dimension, the bar's y is 900 and the padding is 1100.
            binding.viewpager.updateLayoutParams {
                height = screenHeight - resources.getDimensionPixelSize(R.dimen.insert_replace_layer_top_height)
            }
            binding.llBottomTab.y = (halfScreenHeight - resources.getDimensionPixelSize(R.dimen.insert_replace_layer_bottom_height)).toFloat()
            binding.viewpager.setPadding(
                0, 0, 0,
                halfScreenHeight + resources.getDimensionPixelSize(R.dimen.insert_replace_layer_bottom_height)
            )
        }
    }

    private fun updateTitle() {
        // The adapter is built from the same list, so the pager index maps straight to a tab.
        val tab = tabs[binding.viewpager.currentItem]
        val newTitle = when (tab) {
            InsertLayerTab.STOCK -> stockTitle
            else -> defaultTitle
        }
        binding.title.text = newTitle
        binding.titleFullScreen.text = newTitle
    }

    private fun onTabSelected(index: Int, tab: InsertLayerTab) {
        // Passing false jumps to the page without a smooth scroll.
        binding.viewpager.setCurrentItem(index, false)
    }

    open fun sendResult(data: Parcelable) {
        // Listeners registered for KEY_RESULT_NEW_LAYER read the chosen item under the "data" key.
        setFragmentResult(KEY_RESULT_NEW_LAYER, bundleOf("data" to data))
    }

    private fun updateBackButton(visible: Boolean) {
        // The back button shows only on the STOCK page, and only when the view model asks for it.
        binding.ivBack.isVisible = visible && tabs[binding.viewpager.currentItem] == InsertLayerTab.STOCK
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every way the sheet closes: done, close, a result, or a swipe.
        onDismissCallback?.invoke()
    }

    companion object {
        const val KEY_NEW_LAYER = "KEY_NEW_LAYER"
        const val KEY_RESULT_NEW_LAYER = "InsertNewLayerBottomSheetFragment"
    }
}
