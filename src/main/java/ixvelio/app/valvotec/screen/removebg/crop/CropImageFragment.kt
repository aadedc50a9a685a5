/*
 * Shows the cutout editor's crop screen and wires it to CropViewModel. onCreate hands the two path
 * arguments to the view model and starts the event observer on the fragment's lifecycle, so it
 * outlives the view. M decodes the image into the crop frame, builds the ratio list from RATIOS
 * and sets the buttons, then starts the ratio and state observers on the view's lifecycle, so they
 * stop with the view. Done sends the frame's current rect to viewModel.crop.
 */
package ixvelio.app.valvotec.screen.removebg.crop

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.y_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.garravio.CutoutViewModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.canhub.cropper.CropImageView
import ixvelio.app.valvotec.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * The cutout editor's crop screen (arguments bitmapPath and maskPath): the image in a crop frame,
 * free, of the original's ratio or of a fixed one; Done cuts the image and its mask to the frame
 * and hands both back to the editor.
 */
class CropImageFragment : y_2() {
    val viewModel: CropViewModel by viewModel()

    /** The editor's view model, shared through the host activity. */
    val cutoutViewModel: CutoutViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[CutoutViewModel::class.java]
    }

    var cropImageView: CropImageView? = null

    val ratioController = RatioEpoxyController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.title = arguments?.getString("bitmapPath")
        viewModel.label = arguments?.getString("maskPath")
        lifecycleScope.launch { CropEventObserver(this@CropImageFragment).observe() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_crop_image, container, false)

    override fun M(view: View, savedInstanceState: Bundle?) {
        val cropView = view.findViewById<CropImageView>(R.id.crop_image_view)
        cropImageView = cropView
        // The file is decoded on the calling thread; with no bitmapPath argument the frame stays
        // empty.
        viewModel.title?.let { path -> File(path).inputStream().use { BitmapFactory.decodeStream(it) } }?.let { cropView.setImageBitmap(it) }
        ratioController.ratios = RATIOS
        // The choice lives in ratioState, so a recreated view marks the ratio chosen before; with
        // none chosen yet, FREE is marked.
        ratioController.selected = viewModel.ratioState.value ?: PresetRatio.FREE
        // Each tap stores the ratio in the view model, where the ratio observer started below can
        // read it.
        ratioController.onRatioSelected = { viewModel.ratioState.value = it }
        view.findViewById<EpoxyRecyclerView>(R.id.rcv_ratio).setController(ratioController)
        ratioController.requestModelBuild()
        view.findViewById<View>(R.id.back).setOnClickListener { NavHostFragment.findNavController(this).popBackStack() }
        // cropRect is read at the moment of the tap, in image pixels, which is what crop expects.
        view.findViewById<View>(R.id.save).setOnClickListener { viewModel.crop(cropView.cropRect) }
        viewLifecycleOwner.lifecycleScope.launch { CropRatioObserver(this@CropImageFragment).observe() }
        viewLifecycleOwner.lifecycleScope.launch { CropStateObserver(this@CropImageFragment).observe(this) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that code reading cropImageView, such as CropRatioCollector, returns early
        // instead of touching a destroyed view.
        cropImageView = null
    }

    companion object {
        const val DEFAULT_MODE = 0

        /** The ratios offered, in list order. */
        @JvmField
        val RATIOS: List<RatioItem> = listOf(
            PresetRatio.FREE,
            PresetRatio.ORIGINAL,
            CustomRatio(1, 1),
            CustomRatio(4, 5),
            CustomRatio(3, 4),
            CustomRatio(9, 16),
            CustomRatio(16, 9),
        )
    }
}
