package app.removebg

import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.premium.SubscriptionFunctionReference
import app.ui.state.ErrorState
import ixvelio.app.valvotec.screen.removebg.editor.RemoveBackgroundMainEditorFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

/*
 * The jobs the remove-background screen keeps running while it is shown, each collecting one
 * state of its view models into the views. The continuation argument of each is unused; the
 * coroutine machinery supplies its own.
 */

/** Hands one value to a collector body written as a two-argument suspend function. */
@Suppress("UNCHECKED_CAST")
private suspend fun deliver(collector: Any, value: Any?) {
    (collector as suspend (Any?) -> Unit).invoke(value)
}

/** The cutout view model's error state: a popup and retry button for an error, none otherwise. */
class ObserveSelectionJob(
    private val fragment: RemoveBackgroundMainEditorFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection stops when the fragment drops below STARTED and restarts when it comes back,
        // so no error is rendered while it is stopped.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // A value that is not an ErrorState throws ClassCastException.
            fragment.cutoutViewModel.errorState.collect { state ->
                RemoveBackgroundMainEditorFragment.renderCutoutState(fragment, state as ErrorState)
            }
        }
    }
}

/** A mask saved for cropping: opens the crop screen with it (NavigateToCropCoroutine). */
class ObserveMaskJob(
    private val fragment: RemoveBackgroundMainEditorFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Null paths are passed on too, as String?.
        fragment.editorViewModel.cropMaskPath.collect { maskPath ->
            deliver(NavigateToCropCoroutine(fragment, null), maskPath as String?)
        }
    }
}

/**
 * Each editor state, shown by the fragment's updateUi (SubscriptionFunctionReference 4): the
 * image and mask on the pad, the brush mode, the cutout beside them, and a saved image's popup.
 */
class ObserveFilteredJob(
    private val fragment: RemoveBackgroundMainEditorFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // States that arrive while the binding is null are dropped, not queued.
        fragment.editorViewModel.editorState.collect { state ->
            if (fragment.binding != null) deliver(SubscriptionFunctionReference(fragment, 4), state)
        }
    }
}

/** The editor's loading state, shown as the loading popup and touch-blocking layer. */
class ObserveValueJob(
    private val fragment: RemoveBackgroundMainEditorFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each loading value goes to a new ObserveStateCoroutine.
        fragment.editorViewModel.loadingState.collect { loading ->
            deliver(ObserveStateCoroutine(null, fragment, null), loading)
        }
    }
}

/** The brush mode, set on the editor pad and its tab. */
class ObserveToolStateJob(
    private val fragment: RemoveBackgroundMainEditorFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // distinctUntilChanged means only a change of brush mode reaches the pad; other state
        // updates are filtered out.
        fragment.editorViewModel.editorState
            .map { (it as MainEditorUiModel).brushMode }
            .distinctUntilChanged()
            .collect { mode: BrushMode ->
                val binding = fragment.binding ?: return@collect
                binding.vSnapPad.setBrushMode(mode)
                // The tab index equals the ordinal: ERASE 0, RESTORE 1.
                val tab = binding.tabLayout.getTabAt(mode.ordinal)
                // Skipped when the tab is already selected, so a mode that came from the tab does
                // not select it again.
                if (tab != null && !tab.isSelected) tab.select()
            }
    }
}

/** Each state of the cutout view model, applied to the editor (history and images). */
class ObserveHistoryJob(
    private val fragment: RemoveBackgroundMainEditorFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every state is applied, repeats included; nothing is filtered here.
        fragment.cutoutViewModel.uiStateFlow.collect { state ->
            deliver(ApplyEditorStateCoroutine(fragment, null), state)
        }
    }
}

/** The saved cutout, handed back to the screen that opened the editor. */
class ObserveEditorStateJob(
    private val fragment: RemoveBackgroundMainEditorFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null uri is passed on as well.
        fragment.editorViewModel.resultUri.collect { uri ->
            deliver(ReturnResultCoroutine(fragment, null), uri as Uri?)
        }
    }
}

/** One-shot messages of the editor, shown as a toast and then cleared. */
class ObserveSecondaryStateJob(
    private val fragment: RemoveBackgroundMainEditorFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.editorViewModel.pendingMessage.collect { message ->
            if (message != null) {
                // requireContext throws if the fragment is not attached.
                Toast.makeText(fragment.requireContext(), message as String, Toast.LENGTH_SHORT).show()
            }
            // Cleared after each value, so the same message is not shown twice.
            deliver(ClearStringCoroutine(fragment, null), message)
        }
    }
}
