package ixvelio.app.valvotec.screen.removebg.dialog

import android.content.Intent
import android.os.Bundle
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.dialog.ScreenBindingFactory
import app.ui.state.ErrorState
import app.valvotec.base.BaseActivity
import app.valvotec.base.EventViewModel
import background.removal.BackgroundRemover
import background.removal.RemoveBackgroundJob
import databinding.ActivityRemovingBackgroundBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * Removes the background of the image given as the intent's data: shows the image while the
 * request runs, then hands the copy of the image that it read (a file) and the saved cutout back
 * ("data", RemovingImageData) and closes. Cancel, or closing an error, ends it without a result.
 */
class RemovingBackgroundActivity : BaseActivity() {
    private val remover: BackgroundRemover by viewModel()

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ScreenBindingFactory(this, 6).invoke() as ActivityRemovingBackgroundBinding
    }

    override fun getViewModel(): EventViewModel = remover

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // With no image the screen closes before any listener or job is set, and the result stays
        // at Android's default, RESULT_CANCELED.
        val uri = intent.data ?: return finish()
        binding.tvCancel.setOnClickListener { finish() }
        lifecycleScope.launch {
            // A null state shows nothing; the first value of the pair is the bitmap on screen.
            remover.resultState.collect { shown -> shown?.let { binding.lottieScanPreview.setImageBitmap(it.first) } }
        }
        lifecycleScope.launch {
            // This waits for the first state that has a cutout. The result below needs both
            // bitmapPath and rmbgUri from that same state.
            val shown = remover.stateFlow.first { it?.rmbgUri != null }!!
            setResult(RESULT_OK, Intent().putExtra("data", RemovingImageData(File(shown.bitmapPath!!).toUri(), shown.rmbgUri!!)))
            finish()
        }
        // The request runs only on a fresh start. The view model, and the job in its scope,
        // outlive recreation, so starting it again would send a second request.
        if (savedInstanceState == null) {
            // The request and its file work run off the main thread.
            remover.viewModelScope.launch(Dispatchers.IO) { RemoveBackgroundJob(remover, uri)(this) }
        }
    }

    /** Nothing here can be retried, so closing any error closes the screen. */
    override fun handleErrorState(errorState: ErrorState) = finish()
}
