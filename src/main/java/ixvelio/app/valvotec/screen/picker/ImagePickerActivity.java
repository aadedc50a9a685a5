package ixvelio.app.valvotec.screen.picker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.io.File;
import java.io.IOException;

import app.ads.ironsource.IronSourceAds;
import app.valvotec.base.ActivityResultHandler;
import app.valvotec.base.ActivityViewModelProducer;
import app.valvotec.base.BaseActivity;

import contracts.StartForResultContract;

import databinding.ImagePickerBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlinx.coroutines.Job;

import y7.FileUriHelper;

/**
 * The image picker: once the image permission is granted, the device's albums and the selected
 * album's images, a page at a time. A tapped image, or a photo taken with the camera cell, is
 * returned to the caller as the result's data URI.
 */
public final class ImagePickerActivity extends BaseActivity {
    /**
     * The banner's placement name, passed to loadBanner and also returned by its supplier.
     */
    public static final String BANNER_PLACEMENT = "Banner_ImagePicker";

    public ImagePickerBinding binding;
    public AlbumPickerController albumPickerController;
    public ImagePickerController imagePickerController;
    /** The collection of the selected album's images; cancelled when another album is chosen. */
    public Job loadJob;
    /** The selected album's load while the activity is started; cancelled for another album. */
    public Job albumJob;
    public IronSourceBannerLayout bannerLayout;
    public final Lazy viewModel$delegate = com.facebook.appevents.g_2.L(LazyThreadSafetyMode.NONE, new ActivityViewModelProducer(this, 1));
    public final PermissionRequester permissionRequester = new PermissionRequester(this);
    // Registered at construction, as launchers must exist before the activity is started.
    public final ActivityResultLauncher cameraLauncher = r(new ActivityResultHandler(this, 0), new StartForResultContract());

    @Override
    public final ImagePickerViewModel getViewModel() {
        return (ImagePickerViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImagePickerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        albumPickerController = new AlbumPickerController(this);
        imagePickerController = new ImagePickerController(this);
        binding.rcvAlbum.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rcvAlbum.setItemSpacingDp(8);
        binding.rcvAlbum.setController(albumPickerController);
        // The images are a grid with 3 columns.
        binding.rcvImage.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rcvImage.setController(imagePickerController);
        com.bumptech.glide.d_2.f0(binding.ibBack, view -> {
            finish();
            return Unit.INSTANCE;
        });
        me.l_2.O(x7.k_2.e(this), null, 0, new ImagePickerStateCollector(this, null), 3);
        // Granted, the albums load; denied, the grid shows its cells without images.
        permissionRequester.requestPermission(granted -> {
            // Boolean.TRUE.equals also treats a null result as denied.
            if (Boolean.TRUE.equals(granted)) {
                getViewModel().loadAlbums();
            } else {
                me.l_2.O(x7.k_2.e(this), null, 0, new PagingDataSubmitter(this, null), 3);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The banner is made on every resume and destroyed on every pause; with no banner (ads not
     * allowed) its slot is hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        IronSourceBannerLayout layout = IronSourceAds.loadBanner(this, BANNER_PLACEMENT, () -> BANNER_PLACEMENT);
        if (layout != null) {
            // Emptied first, so the banner from an earlier resume is not left beside the new one.
            binding.adView.removeAllViews();
            binding.adView.addView(layout);
            me.l_2.O(x7.k_2.e(this), null, 0, new ShowAdCoroutine(this, null), 3);
        } else {
            me.l_2.O(x7.k_2.e(this), null, 0, new HideAdCoroutine(this, null), 3);
        }
        // Kept for onPause; it is null when no banner was made, and then nothing is destroyed.
        bannerLayout = layout;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerLayout != null) {
            IronSource.destroyBanner(bannerLayout);
        }
    }

    /** Sends the image back to the caller and closes the picker. */
    public final void returnImage(Uri uri) {
        // RESULT_OK with the URI as the intent's data, which the caller reads with getData().
        setResult(RESULT_OK, new Intent().setData(uri));
        finish();
    }

    /**
     * Opens the system camera with a temp file as the output target; its result comes back through
     * ActivityResultHandler kind 0. Nothing happens when no camera app can handle the intent.
     */
    public final void launchCamera() {
        // This action string is MediaStore.ACTION_IMAGE_CAPTURE.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // resolveActivity returns null when no app handles the intent; launching anyway would
        // throw ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            File file = null;
            try {
                ImagePickerViewModel viewModel = getViewModel();
                // With a null suffix, createTempFile ends the name in ".tmp". If the external
                // Pictures dir is unavailable (null), Java's default temp dir is used.
                file = File.createTempFile("snap_edit_camera", null, viewModel.imageSource.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                // Kept on the view model so the photo can be reached after the camera returns.
                viewModel.file = file;
            } catch (IOException e) {
                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                logger.tag("LogService");
                logger.e(e, "Unable to create camera temp file");
            }
            // If the file could not be made, the camera is not opened, as it would have nowhere to
            // write.
            if (file != null) {
                // "output" is MediaStore.EXTRA_OUTPUT; the camera writes the full image to this
                // URI.
                intent.putExtra("output", FileUriHelper.getUriForFile(this, file));
                cameraLauncher.launch(intent);
            }
        }
    }
}
