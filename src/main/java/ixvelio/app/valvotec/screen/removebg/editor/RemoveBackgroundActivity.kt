package ixvelio.app.valvotec.screen.removebg.editor

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.garravio.CutoutViewModel
import app.garravio.removeBackgroundCoroutine
import app.valvotec.base.BaseActivity
import app.valvotec.base.EventViewModel
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingImageData
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * Host of the cutout editor and its crop screen (navigation graph remove_background_graph), for
 * the cutout card of the template screen ("data" = RemovingImageData). The cutout view model, which
 * both screens share, removes the background of the original again to get its full mask; the
 * cutout made before is shown beside it. The editor hands its saved cutout back as the result.
 */
class RemoveBackgroundActivity : BaseActivity() {
    val cutoutViewModel: CutoutViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The factory hands the Koin-made instance to ViewModelProvider, so it lives in this
        // activity's store and survives recreation. The editor and crop screens share it through
        // the activity.
        ViewModelProvider(this, viewModelFactory { initializer { GlobalContext.get().get<CutoutViewModel>() } })[CutoutViewModel::class.java]
    }

    override fun getViewModel(): EventViewModel = cutoutViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remove_background)
        // Without the data extra there is nothing to edit, so the screen closes.
        val data = intent.getParcelableExtra<RemovingImageData>("data") ?: return finish()
        // The view model is seeded only on a fresh start. After recreation the kept view model
        // already holds the source, the cutout and the running removal.
        if (savedInstanceState == null) {
            cutoutViewModel.sourceUri = data.originalUri
            // The cutout made before is shown while the new mask is worked out.
            cutoutViewModel.uiStateFlow.update { it.copy(rmbgUri = data.cutoutUri) }
            cutoutViewModel.viewModelScope.launch { cutoutViewModel.removeBackgroundCoroutine() }
        }
    }
}
