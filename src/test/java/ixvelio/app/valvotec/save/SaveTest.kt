/*
 * Tests saving a layered template under Robolectric. saveForFree opens a known home template in
 * the layer editor, presses Save and picks a choice in the tier dialog; savedWithAnAd lets the
 * ad-gated free save run on to the result screen it starts. A local MediaProvider registered under
 * MediaStore's authority backs each inserted row with a temp file, so tests can read the saved PNG
 * or check that nothing was written. The tests compare that PNG with a fresh render, then cover
 * the missing-ad path, the result screen's buttons, the Pro choice and the rating prompt, reading
 * counters and the rating time from the "snap_edit" preferences.
 */
package ixvelio.app.valvotec.save

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import app.billing.AppConfig
import app.dialog.RatingDialogFragment
import app.dialog.TierSelectionDialogFragment
import com.ironsource.mediationsdk.IronSource
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.TestServer
import ixvelio.app.valvotec.dialog.SaveImageActivity
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity
import ixvelio.app.valvotec.screen.home.main.HomeActivity
import ixvelio.app.valvotec.screen.picker.ImagePickerActivity
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity
import ixvelio.app.valvotec.visibleTexts
import ixvelio.app.valvotec.waitFor
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.address
        }
    }

    /** MediaStore's images for the test (Robolectric has no media provider): each row one file. */
    class MediaProvider : ContentProvider() {
        /**
         * Row ids start at 1: index i holds row i + 1, since insert returns the list's size after
         * adding.
         */
        val files = mutableListOf<File>()
        override fun onCreate() = true
        /**
         * Each insert gets a new empty temp file; the values are not stored.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            files.add(File.createTempFile("media", ".png"))
            return ContentUris.withAppendedId(uri, files.size.toLong())
        }
        /**
         * The id minus 1 picks the file; an id never inserted throws IndexOutOfBoundsException.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.parseMode(mode))
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        /**
         * A null cursor, so any query finds nothing.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri) = "image/png"
    }

    private lateinit var media: MediaProvider

    @Before
    fun mediaStore() {
        // A fresh provider for each test; media keeps this instance so tests can check its files.
        media = Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
    }

    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    /** Ads as the stand-in gives them for the next test. */
    @After
    fun adsAgain() = IronSource.setInterstitialAvailable(true)

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("snap_edit", Context.MODE_PRIVATE)

    /** Opens the template as home does, then Save and the tier dialog's free save (or the choice given). */
    private fun saveForFree(choose: (TierSelectionDialogFragment) -> View = { it.binding.vFree }): LayerEditorActivity {
        // The template is picked by id among every home section's items; first throws if no item
        // has it.
        val template = AppConfig.loadHomeTemplates().flatMap { it.items.orEmpty() }.first { it.id == "trending_sale_poster" }
        val intent = Intent(RuntimeEnvironment.getApplication(), LayerEditorActivity::class.java).putExtra("data", template)
        val editor = Robolectric.buildActivity(LayerEditorActivity::class.java, intent).setup().get()
        // The wait ends once the layer container holds one child more than the template's
        // concepts.
        waitFor { editor.getPreviewView().layerContainerView.childCount.takeIf { it == 1 + template.concepts.size } }
        idle()
        editor.binding.save.performClick()
        idle()
        // The tier dialog is found by this tag; the cast fails if it is missing or of another
        // type.
        val tiers = editor.supportFragmentManager.findFragmentByTag("DownloadEnhanceImageFragment") as TierSelectionDialogFragment
        choose(tiers).performClick()
        // Runs only what is due now, without moving the clock, so any delayed part of the save is
        // left for the caller.
        shadowOf(Looper.getMainLooper()).idle()
        return editor
    }

    /** A free save after an ad: the editor and the result screen it starts. */
    private fun savedWithAnAd(): Pair<LayerEditorActivity, ShadowActivity.IntentForResult> {
        val editor = saveForFree()
        idle() // the save waits a second with its loading dialog up
        return editor to waitFor { shadowOf(editor).nextStartedActivityForResult }
    }

    @Test
    fun freeSaveAfterAnAdWritesTheLayersAndShowsTheResult() {
        val (editor, started) = savedWithAnAd()
        val data = started.intent.getParcelableExtra<SaveImageActivity.SaveData>("data")!!
        val uri = data.saveImageResult.savedUri!!
        assertEquals(1, prefs.getInt("SAVED_IMAGE_COUNT", 0))

        // The saved uri is read back through the provider, which opens its temp file.
        val png = RuntimeEnvironment.getApplication().contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        var rendered: Bitmap? = null
        // renderBitmapForRatio suspends, so it runs in the editor's lifecycle scope; the wait
        // polls until rendered is set.
        editor.lifecycleScope.launch { rendered = editor.getPreviewView().layerContainerView.renderBitmapForRatio(editor.aspectRatio) }
        val layers = waitFor { rendered }
        // 1080x1350 is the size expected for this template's aspect ratio.
        assertEquals(1080, png.width)
        assertEquals(1350, png.height)
        assertEquals(Color.parseColor("#FFE0B2"), png.getPixel(0, 0))
        // sameAs needs identical size, config and pixels, so the saved PNG must match a fresh
        // render of the layers exactly.
        assertTrue(png.sameAs(layers))

        val result = Robolectric.buildActivity(SaveImageActivity::class.java, started.intent).setup().get()
        idle()
        val size = result.binding.tvFileSize.text.toString()
        // Formatting with an empty second argument gives the text up to where the size goes, so
        // the dimensions are compared and the size value is not.
        assertTrue(size, size.startsWith(result.getString(R.string.popup_saved_image_output_format, "1080x1350", "")))
        assertTrue(result.binding.banner.isShown)
        result.binding.buttonRemoveAd.performClick()
        // The share goes through a chooser, whose EXTRA_INTENT holds the send intent.
        val share = shadowOf(result).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(uri, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun freeSaveWithNoAdWarnsAndSavesNothing() {
        // no ad to give, and none left loaded by an earlier screen
        IronSource.setInterstitialAvailable(false)
        IronSource.loadInterstitial()
        val editor = saveForFree()
        // The warning is looked for among the texts visible under the editor's decor view.
        waitFor { visibleTexts(editor.window.decorView).takeIf { it.contains(editor.getString(R.string.toast_not_watch_ads)) } }
        idle()
        assertNull(shadowOf(editor).nextStartedActivityForResult)
        // No row was inserted, so no image was written.
        assertTrue(media.files.isEmpty())
        assertEquals(0, prefs.getInt("SAVED_IMAGE_COUNT", 0))
    }

    @Test
    fun resultScreenNewImageOpensThePickerAtHomeAndGoHomeGoesHome() {
        val (_, started) = savedWithAnAd()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        idle()
        // Drains what home started during setup, so the check at the loop's end sees only what the
        // new intent starts.
        while (shadowOf(home.get()).nextStartedActivity != null) Unit
        // "new image" asks home for the picker, "go home" doesn't; both finish the result screen
        for ((button, picks) in listOf<(SaveImageActivity) -> View>({ it.binding.saveButton }, { it.binding.buttonInstagram }).zip(listOf(true, false))) {
            // A new result screen is built for each button from the same intent.
            val result = Robolectric.buildActivity(SaveImageActivity::class.java, started.intent).setup().get()
            idle()
            button(result).performClick()
            val toHome = shadowOf(result).nextStartedActivity
            assertEquals(HomeActivity::class.java.name, toHome.component!!.className)
            assertTrue(result.isFinishing)
            // The intent is delivered to the running home, as a relaunch would.
            home.newIntent(toHome)
            idle()
            // The picker must start after "new image" and must not after "go home".
            assertEquals(picks, shadowOf(home.get()).nextStartedActivity?.component?.className == ImagePickerActivity::class.java.name)
        }
    }

    @Test
    fun proChoiceOpensThePlansFromTheSaveOption() {
        // The Pro choice in the tier dialog replaces the free one.
        val plans = shadowOf(saveForFree { it.binding.vPro }).nextStartedActivityForResult.intent
        assertEquals(PremiumPlanActivity::class.java.name, plans.component!!.className)
        assertEquals("select_save_option", plans.getStringExtra("source"))
    }

    @Test
    fun backFromTheResultAsksForARatingOncePerInterval() {
        val (editor, started) = savedWithAnAd()
        /** The result screen returns; the editor's own launcher opens it again for the next return. */
        fun back(): Boolean {
            // A canceled result with no data is what the result screen gives when it is simply
            // closed.
            shadowOf(editor).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
            editor.saveImageLauncher.a(started.intent)
            idle()
            val shown = editor.supportFragmentManager.fragments.filterIsInstance<RatingDialogFragment>().isNotEmpty()
            // Shown rating dialogs are dismissed, so the next call counts only a newly shown one.
            editor.supportFragmentManager.fragments.filterIsInstance<RatingDialogFragment>().forEach { it.dismissNow() }
            return shown
        }
        val first = System.currentTimeMillis()
        assertTrue(back())
        // The rating time stored is the moment of this first prompt, between the two clock reads.
        assertTrue(prefs.getLong("TIMESTAMP_RATING", 0) in first..System.currentTimeMillis())
        // Right after the first prompt the stored time is fresh, so no dialog shows.
        assertFalse(back())
        // commit writes synchronously before the next return reads it; eleven days back is past
        // the interval the test expects, so the prompt shows again.
        prefs.edit().putLong("TIMESTAMP_RATING", System.currentTimeMillis() - Duration.ofDays(11).toMillis()).commit()
        assertTrue(back())
    }
}
