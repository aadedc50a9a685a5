/*
 * Shows the screen that follows a saved image. It loads the image from the SaveData passed in and
 * prints its pixel size and a readable byte count. It wires four buttons to
 * SaveImageClickListener, logs a launch analytics event and gives a short vibration. The banner
 * view is hidden when PremiumUtils reports premium. When AppConfig allows it, an IronSource banner
 * is loaded into the container on each onResume and destroyed on each onPause, so every resume
 * builds a fresh one.
 */
package ixvelio.app.valvotec.dialog

import app.ads.ironsource.IronSourceAds
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.valvotec.base.BaseActivity
import app.valvotec.base.EventViewModel
import coil.load
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import app.billing.AppConfig
import databinding.DialogSaveFinishBinding as ActivitySaveImageBinding
import dialogs.SaveImageActivtyViewModel
import app.dialog.SaveImageClickListener
import java.io.FileNotFoundException
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow
import kotlinx.coroutines.runBlocking
import kotlinx.parcelize.Parcelize
import app.home.click.UpdateDialogButton
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.data.SaveImageResult
import ixvelio.app.valvotec.util.PremiumUtils

class SaveImageActivity : BaseActivity() {

    /**
     * The lazy is unsynchronized, so its first access and later ones should stay on one thread;
     * onCreate triggers it through binding.root.
     */
    private val Binding: Lazy<ActivitySaveImageBinding> =
        lazy(LazyThreadSafetyMode.NONE) { ActivitySaveImageBinding.inflate(layoutInflater) }
    private val viewModelLazy: Lazy<SaveImageActivtyViewModel> =
        lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[SaveImageActivtyViewModel::class.java] }
    private var bannerLayout: IronSourceBannerLayout? = null
    /**
     * SaveDataFactory builds this on first read; onCreate reads it several times and gets the same
     * instance each time.
     */
    @JvmField val saveData: Lazy<SaveData> = lazy(SaveDataFactory(this))

    override fun getViewModel(): EventViewModel {
        return viewModelLazy.value
    }

    val binding: ActivitySaveImageBinding
        get() {
            return Binding.value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val window = window
        if (window != null) {
            val systemUiVisibility = window.decorView.systemUiVisibility
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            // Dark status bar icons on the white status bar
            window.decorView.systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // One listener class serves every button, and the integer tells the buttons apart.
        binding.closeButton.setOnClickListener(SaveImageClickListener(this, 0))
        binding.saveButton.setOnClickListener(SaveImageClickListener(this, 1))
        com.bumptech.glide.d_2.f0(binding.banner) {
            viewModelLazy.value.onBannerClick()
        }
        binding.buttonRemoveAd.setOnClickListener(SaveImageClickListener(this, 2))
        binding.buttonInstagram.setOnClickListener(SaveImageClickListener(this, 3))
        val savedUri = saveData.value.saveImageResult.savedUri
        if (savedUri != null) {
            binding.imgResult.load(savedUri)
            val viewModel = viewModelLazy.value
            // A null size makes width and height fall back to 0, which prints as "0x0".
            val size = viewModel.imageRepository.getImageSize(savedUri)
            val width = size?.first ?: 0
            val height = size?.second ?: 0
            // These are the two format arguments, the "WxH" text and the size text, spread into
            // getString.
            val dimensions = arrayOfNulls<Any>(2)
            dimensions[0] = "%dx%d".format(width, height)
            val contentResolver = contentResolver
            // A missing file yields null here, so length becomes -1 and the provider query below
            // runs.
            val openAssetFileDescriptor = try {
                contentResolver.openAssetFileDescriptor(savedUri, "r")
            } catch (e: FileNotFoundException) {
                null
            }
            // use closes the descriptor; its length is -1 when the provider cannot report one.
            var length = openAssetFileDescriptor?.use { it.length } ?: -1L
            // Fall back to the size column of the content provider
            if (length == -1L) {
                var fileSize = -1L
                // Only content URIs are queried; any other scheme keeps -1, which prints as "0".
                if (savedUri.scheme.equals("content", ignoreCase = false)) {
                    val query = contentResolver.query(
                        savedUri, arrayOf("_size"), null, null, null
                    )
                    query?.use { cursor ->
                        val columnIndex = cursor.getColumnIndex("_size")
                        if (columnIndex != -1) {
                            // If the cursor is empty, getLong throws and the catch leaves fileSize
                            // at -1.
                            cursor.moveToFirst()
                            try {
                                fileSize = cursor.getLong(columnIndex)
                            } catch (throwable: Throwable) {
                            }
                        }
                    }
                }
                length = fileSize
            }
            // Example: for 1536 bytes, log10(1536)/log10(1024) is about 1.06, which truncates to
            // 1. Then 1536/1024 = 1.5, giving "1.5 KB". A zero or negative length prints "0" with
            // no unit.
            val stringBuilder = if (length <= 0L) {
                "0"
            } else {
                val units = arrayOf("B", "KB", "MB", "GB", "TB")
                val digitGroups = (log10(length.toDouble()) / log10(1024.0)).toInt()
                "${DecimalFormat("#,##0.#").format(
                    length / 1024.0.pow(digitGroups)
                )} ${units[digitGroups]}"
            }
            dimensions[1] = stringBuilder
            binding.tvFileSize.text = getString(R.string.popup_saved_image_output_format, *dimensions)
        }
        // runBlocking holds the UI thread until the suspend check returns.
        val isPremium = runBlocking { PremiumUtils.isPremium() }
        binding.banner.visibility = if (!isPremium) View.VISIBLE else View.GONE
        val sessionId = saveData.value.sessionId
        val id = saveData.value.imageId
        val bundle = Bundle()
        bundle.putString("session_id", sessionId)
        bundle.putString("image_id", id)
        // The event carries the session and image ids taken from SaveData.
        Firebase.analytics.logEvent("POPUP_SAVED_IMAGE_LAUNCH", bundle)
        val systemService = getSystemService(Context.VIBRATOR_SERVICE)
        val vibrator = systemService as Vibrator
        // VibrationEffect exists only from API 26, so older devices use the duration-only call;
        // both vibrate for 20 ms.
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(20L, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(20L)
        }
    }

    override fun onPause() {
        super.onPause()
        val layout: IronSourceBannerLayout? = bannerLayout
        if (layout != null) {
            // bannerLayout is not cleared here, and the next onResume overwrites it.
            IronSource.destroyBanner(layout)
        }
    }

    override fun onResume() {
        super.onResume()
        if (AppConfig.isAdMobEnabled()) {
            // When the load returns null, the container keeps its old views, but bannerLayout
            // still becomes null.
            val layout = IronSourceAds.loadBanner(this, "Banner_PopupSaved", UpdateDialogButton(this, 0))
            if (layout != null) {
                binding.bannerContainer.removeAllViews()
                binding.bannerContainer.addView(layout)
            }
            bannerLayout = layout
        }
    }

    companion object {
        // Read by the screen's Java handlers as a static field of this class; carries no setting.
        const val DEFAULT_VALUE = 0
    }

    /**
     * Being Parcelable lets SaveData travel in an Intent extra or a Bundle.
     */
    @Parcelize
    data class SaveData(
        @JvmField val saveImageResult: SaveImageResult,
        @JvmField val sessionId: String,
        @JvmField val imageId: String
    ) : Parcelable
}
