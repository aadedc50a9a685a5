/*
 * Runs the background-removal editing screen. It wires the toolbar buttons, the erase/restore tabs
 * and the brush-size slider to the brush canvas in vSnapPad, then starts coroutine observer jobs
 * that push view-model state back into the views. Both view models come from the activity's
 * ViewModelProvider, so they are shared with anything else in that activity and outlive this
 * fragment's view. The binding exists only between onCreateView and onDestroyView, and every
 * method reads it with !!, so none may run outside that window. Undo and redo availability
 * combines the canvas's own history with the view model's brushStacks.
 */
package ixvelio.app.valvotec.screen.removebg.editor

import analytics.EventLogger
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.u_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.valvotec.base.BaseActivity
import com.bumptech.glide.d_2
import com.google.android.material.textfield.i_2
import app.garravio.CutoutViewModel
import app.garravio.Event
import databinding.RemoveBackgroundMainEditorBinding as FragmentRemoveBackgroundMainEditorBinding
import dialog.ConfirmClickListener
import java.util.Stack
import kotlinx.coroutines.launch
import listener.RetryClickListener
import app.removebg.DefaultBrushState
import app.removebg.EditorBitmapCallback as EditorCallback
import app.removebg.EditorParams
import app.removebg.EditorToolbarClickListener
import app.removebg.EditorViewModel
import app.removebg.MainEditorUiModel
import app.removebg.ObserveEditorStateJob
import app.removebg.ObserveFilteredJob
import app.removebg.ObserveHistoryJob
import app.removebg.ObserveMaskJob
import app.removebg.ObserveSecondaryStateJob
import app.removebg.ObserveSelectionJob
import app.removebg.ObserveToolStateJob
import app.removebg.ObserveValueJob
import removebg.SliderChangeListener
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.screen.removebg.customview.BrushImageView
import app.ui.state.ErrorContent
import app.ui.state.ErrorState
import utils.EditorMenuUtils
import xa.h_2

class RemoveBackgroundMainEditorFragment : Fragment() {
    /**
     * Non-null only while the view exists; the companion's renderCutoutState reads it directly
     * through the fragment.
     */
    @JvmField var binding: FragmentRemoveBackgroundMainEditorBinding? = null
    /**
     * NONE skips synchronization, so this must be first read on the main thread; requireActivity
     * throws if that happens before the fragment is attached.
     */
    val editorViewModel: EditorViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[EditorViewModel::class.java]
    }
    val cutoutViewModel: CutoutViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[CutoutViewModel::class.java]
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched in onCreate on the fragment's lifecycleScope rather than the view's, so it
        // starts once per fragment instance and is not restarted when the view is rebuilt.
        lifecycleScope.launch(block = ObserveSelectionJob(this, null))

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = FragmentRemoveBackgroundMainEditorBinding.inflate(inflater, container, false)
        binding = root
        return root.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered with viewLifecycleOwner so the callback is dropped when the view is destroyed
        // and re-added with the next view.
        activity?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, u_2(this))

        binding!!.run {
            // All toolbar buttons share one listener class and differ only by the integer code:
            // back 0, save 1, refresh 2, crop 3, undo 4, redo 5.
            back.setOnClickListener(EditorToolbarClickListener(this@RemoveBackgroundMainEditorFragment, 0))
            save.setOnClickListener(EditorToolbarClickListener(this@RemoveBackgroundMainEditorFragment, 1))
            btnRefresh.setOnClickListener(EditorToolbarClickListener(this@RemoveBackgroundMainEditorFragment, 2))
            btnCrop.setOnClickListener(EditorToolbarClickListener(this@RemoveBackgroundMainEditorFragment, 3))
            preview.setOnTouchListener(i_2(this@RemoveBackgroundMainEditorFragment, 2))
            undo.setOnClickListener(EditorToolbarClickListener(this@RemoveBackgroundMainEditorFragment, 4))
            redo.setOnClickListener(EditorToolbarClickListener(this@RemoveBackgroundMainEditorFragment, 5))
            // When the view model holds no stacks, fresh empty ones are used, so the canvas starts
            // with no history.
            vSnapPad.setUndoRedoStacks(
                editorViewModel.undoStack ?: Stack(),
                editorViewModel.redoStack ?: Stack()
            )
            // Runs after the stacks are installed so the undo and redo buttons reflect them from
            // the start.
            updateButtonStates()
            val tabThree = tabLayout.getTabAt(0)
            if (tabThree != null) {
                // Position 0 is Erase and position 1 is Restore; both tabs get a custom
                // icon-and-title view.
                tabThree.setCustomView(createTabView(R.drawable.ic_eraser, getString(R.string.common_erase)))
            }

            val tabFour = tabLayout.getTabAt(1)
            if (tabFour != null) {
                tabFour.setCustomView(createTabView(R.drawable.ic_revert, getString(R.string.common_restore)))
            }
            tabLayout.addOnTabSelectedListener(h_2(this@RemoveBackgroundMainEditorFragment))
            // The tab is chosen by brushMode's ordinal, so the enum order must match tab order:
            // ordinal 0 selects Erase, 1 selects Restore. The cast throws if editorState holds
            // anything other than a MainEditorUiModel.
            val brushModeIndex = (editorViewModel.editorState.value as MainEditorUiModel).brushMode.ordinal
            tabLayout.getTabAt(brushModeIndex)?.select()
            val sliderListener = SliderChangeListener(this@RemoveBackgroundMainEditorFragment)
            slider.addOnSliderTouchListener(sliderListener)
            // Each slider move resizes both the preview circle and the brush; the float is
            // truncated, so 24.7 becomes 24.
            slider.addOnChangeListener { _, value, _ ->
                this@RemoveBackgroundMainEditorFragment.setBrushSize(value.toInt())
            }
            brushSize.isVisible = false
            // Any brush change recomputes which of undo and redo are enabled.
            vSnapPad.setOnBrushChangeListener { _, _ ->
                this@RemoveBackgroundMainEditorFragment.updateButtonStates()
            }
            vSnapPad.setMiniMapView(minimap)

            EditorMenuUtils.launchOnLifecycle(this@RemoveBackgroundMainEditorFragment, ObserveMaskJob(this@RemoveBackgroundMainEditorFragment, null))
            EditorMenuUtils.launchOnLifecycle(this@RemoveBackgroundMainEditorFragment, ObserveFilteredJob(this@RemoveBackgroundMainEditorFragment, null))
            EditorMenuUtils.launchOnLifecycle(this@RemoveBackgroundMainEditorFragment, ObserveValueJob(this@RemoveBackgroundMainEditorFragment, null))
            EditorMenuUtils.launchOnLifecycle(this@RemoveBackgroundMainEditorFragment, ObserveToolStateJob(this@RemoveBackgroundMainEditorFragment, null))
            EditorMenuUtils.launchOnLifecycle(this@RemoveBackgroundMainEditorFragment, ObserveHistoryJob(this@RemoveBackgroundMainEditorFragment, null))

            // The cutout image starts out selected.
            cutoutImage.isSelected = true
            // Callback codes 1 and 2 tell the original and cutout images apart; code 0 is used in
            // handleEvent for brush data.
            d_2.f0(originalImage, EditorCallback(this@RemoveBackgroundMainEditorFragment, 1))
            d_2.f0(cutoutImage, EditorCallback(this@RemoveBackgroundMainEditorFragment, 2))
            // The editor-state observers are launched last, after both images have their
            // callbacks.
            EditorMenuUtils.launchOnLifecycle(this@RemoveBackgroundMainEditorFragment, ObserveEditorStateJob(this@RemoveBackgroundMainEditorFragment, null))
            EditorMenuUtils.launchOnLifecycle(this@RemoveBackgroundMainEditorFragment, ObserveSecondaryStateJob(this@RemoveBackgroundMainEditorFragment, null))

        }
    }

    /**
     * Inflating with a null parent means no parent layout params are applied. The cast requires
     * custom_tab_layout's root to be a TextView, and the icon is drawn at its start with intrinsic
     * bounds.
     */
    fun createTabView(iconRes: Int, title: String): TextView {
        val careTabView = LayoutInflater.from(requireContext())
            .inflate(R.layout.custom_tab_layout, null, false) as TextView
        careTabView.text = title
        careTabView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        return careTabView
    }

    /**
     * Event reloads the cutout; DefaultBrushState asks the canvas for its brush data, delivered to
     * callback code 0; other ErrorContent types are ignored.
     */
    fun handleEvent(event: ErrorContent) {
        when (event) {
            is Event -> cutoutViewModel.reload()
            is DefaultBrushState -> {
                binding!!.vSnapPad.requestBrushData(EditorCallback(this, 0))
            }
        }
    }

    /**
     * A confirmation is shown only when either history has undoable steps; otherwise the activity
     * finishes at once. If the activity is not a BaseActivity, no dialog appears and nothing
     * finishes.
     */
    fun handleBackPress() {
        if (binding!!.vSnapPad.hasUndoHistory() || editorViewModel.brushStacks.undoBrushActions.isNotEmpty()) {
            // Mask 27: no icon, no title, default cancel and OK labels.
            (activity as? BaseActivity)?.let {
                BaseActivity.showConfirmDialog(it, null, "", getString(R.string.popup_back_body), "", "", { activity?.finish() }, {}, 27)
            }
        } else activity?.finish()
        // Logged on every back press, including when the dialog is then cancelled.
        EventLogger.getInstance().tracker.logEvent(null, "EDIT_CUTOUT_CLICK_CANCEL", Bundle(), false)
    }

    /**
     * The images and crop go to cutoutViewModel with the last flag false; then the canvas history
     * is replaced by the stacks carried in the params.
     */
    fun applyEditorState(it: EditorParams) {
        cutoutViewModel.updateImages(
            it.editingBitmapPath,
            it.maskBitmapPath,
            it.cropRect,
            false
        )
        val undoList = it.undoStack
        val redoList = it.redoStack
        binding!!.vSnapPad.setUndoRedoStacks(undoList, redoList)
    }

    /**
     * Example: a size of 40 makes the preview view 40x40, and at engine scale 2.0 the brush radius
     * is 40 / 2 / 2 = 10. Halving turns a diameter into a radius, and dividing by the scale keeps
     * the radius tied to the on-screen size while zoomed. A scale of 0 yields an infinite radius.
     */
    fun setBrushSize(size: Int) {
        val brushSizeView = binding!!.brushSize
        val params = brushSizeView.layoutParams as ConstraintLayout.LayoutParams
        params.width = size
        params.height = size
        brushSizeView.layoutParams = params
        val brushTime = size.toFloat()
        val vSnapPad = binding!!.vSnapPad
        vSnapPad.brushSize = brushTime
        val internalBrushImage = vSnapPad.binding.brushImageView as BrushImageView
        val engineScale = vSnapPad.engine.currentScale()
        val mappedBrushSize = brushTime / engineScale / 2
        internalBrushImage.brushRadius = mappedBrushSize
        internalBrushImage.engineScale = engineScale
    }

    /**
     * Undo asks vSnapPad for history, while redo reads the brush image view's redoStack directly;
     * each also counts the view model's brushStacks.
     */
    fun updateButtonStates() {
        val hasUndo = binding!!.vSnapPad.hasUndoHistory() || editorViewModel.brushStacks.undoBrushActions.isNotEmpty()
        binding!!.undo.isEnabled = hasUndo
        val hasRedo = (binding!!.vSnapPad.binding.brushImageView as BrushImageView).redoStack.isNotEmpty()
                || editorViewModel.brushStacks.redoBrushActions.isNotEmpty()
        binding!!.redo.isEnabled = hasRedo
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0

        @JvmStatic
        fun renderCutoutState(fragment: RemoveBackgroundMainEditorFragment, state: ErrorState) {
            when (state) {
                is ErrorContent -> {
                    (fragment.activity as? BaseActivity)?.showErrorDialog(
                        state,
                        null,
                        ConfirmClickListener(7, fragment, state),
                    )
                    fragment.binding!!.run {
                        blockView.isVisible = true
                        btnRetry.isVisible = true
                        btnRetry.setOnClickListener(RetryClickListener(6, fragment, state))
                    }
                }

                else -> {
                    fragment.binding!!.run {
                        btnRetry.isVisible = false
                        blockView.isVisible = false
                    }
                }
            }
        }
    }


}
