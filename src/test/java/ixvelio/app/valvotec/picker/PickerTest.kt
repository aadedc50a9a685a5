package ixvelio.app.valvotec.picker

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialog.PermissionDialogFragment
import com.karumi.dexter.DexterActivity
import androidx.core.content.FileProvider
import app.billing.AppConfig
import androidx.lifecycle.ViewModelProvider
import insertlayer.InsertLayerViewModel
import insertlayer.InsertNewLayerBottomSheetFragment
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.gallery.GalleryFragment
import ixvelio.app.valvotec.screen.home.main.HomeActivity
import ixvelio.app.valvotec.screen.picker.ImagePickerActivity
import ixvelio.app.valvotec.screen.picker.ImageSelectionUpdater
import kotlinx.coroutines.runBlocking
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingBackgroundActivity
import ixvelio.app.valvotec.waitFor
import ml.CameraEpoxyModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PickerTest {
    companion object {
        /**
         * Reads TestServer.address once before any test in this class runs; the value is thrown
         * away, so only the side effects of the read matter.
         */
        @JvmStatic
        @org.junit.BeforeClass
        fun server() {
            ixvelio.app.valvotec.TestServer.address
        }
    }

    /** MediaStore's images for the test (Robolectric has no media provider): rows in an in-memory table. */
    class MediaProvider : ContentProvider() {
        /**
         * Created on first query or insert and kept for the life of this provider instance.
         * Columns other than these three do not exist, so a query that names them fails.
         */
        private val db by lazy {
            SQLiteDatabase.create(null).apply { execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, bucket_display_name TEXT, date_added INTEGER)") }
        }
        override fun onCreate() = true
        /**
         * The uri is ignored, so every uri reads the same table. Projection, selection and sort
         * order go to SQLite unchanged, with no grouping.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor =
            db.query("images", projection, selection, args, null, null, sortOrder)
        /**
         * The new row id becomes the uri's last segment. An 8x8 red PNG is then written under that
         * id so that openFile can serve it. A failed insert gives id -1.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert("images", null, values)).also {
            file(it).outputStream().use { out -> Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, out) }
        }
        /**
         * The requested mode is ignored; the file always opens read-only.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * Id 3 maps to cacheDir/media-3.png. The !! throws if the provider has no context
         * attached.
         */
        private fun file(uri: Uri) = File(context!!.cacheDir, "media-${ContentUris.parseId(uri)}.png")
        override fun getType(uri: Uri): String? = null
        /**
         * Rows are never removed or changed; both calls report 0 affected rows.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * Stopping Koin lets the next test's application start it again.
     */
    @After
    fun stopKoin() {
        org.koin.core.context.stopKoin()
        forgetFileProviderRoots()
    }

    /** FileProvider keeps the roots it read first (another test's files dir) for the whole run. */
    private fun forgetFileProviderRoots() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /**
     * A getter, so each use returns the application Robolectric set up for the current test.
     */
    private val ctx get() = RuntimeEnvironment.getApplication()

    @Before
    fun mediaStore() {
        // Each test gets a new provider instance, and with it a new lazy database, so images from
        // earlier tests do not carry over.
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        forgetFileProviderRoots()
    }

    /**
     * The returned uri is the value the picker is expected to hand back when this image is tapped.
     */
    private fun image(album: String, added: Long): Uri = ctx.contentResolver.insert(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        ContentValues().apply { put("bucket_display_name", album); put("date_added", added) },
    )!!

    /**
     * Pre-order walk that lists the root and then every descendant, so a plain View yields only
     * itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * The cast throws if a view with this id is not a TextView.
     */
    private fun texts(view: View, id: Int) = views(view).filter { it.id == id }.map { (it as TextView).text.toString() }

    /**
     * Grants all three storage permissions, so whichever one the picker checks is already held.
     */
    private fun grantImages() =
        shadowOf(ctx).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

    /**
     * Opens the picker the way a user does, by tapping the photo button on the home screen. It
     * returns the home activity and the intent that was started, so the caller can launch the
     * picker and later route its result back to home.
     */
    private fun openPicker(): Pair<HomeActivity, Intent> {
        grantImages()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Lets work posted during home startup run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home.binding.ivPhoto.performClick()
        val intent = waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(ImagePickerActivity::class.java.name, intent.component!!.className)
        return home to intent
    }

    private fun start(intent: Intent): ImagePickerActivity = Robolectric.buildActivity(ImagePickerActivity::class.java, intent).setup().get().also {
        // past the quick-click guard's first 600 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Three rows: Camera at dates 100 and 300, Screenshots at 200. The expected album list is
     * Camera (2) then Screenshots (1). The grid first shows Camera's two images, and the title
     * names the album being shown.
     */
    @Test
    fun albumsAndTheirImagesListedAndTappedImageGoesBackToHome() {
        image("Camera", 100)
        val screenshot = image("Screenshots", 200)
        image("Camera", 300)
        val (home, intent) = openPicker()
        val picker = start(intent)
        val albums = picker.binding.rcvAlbum
        // Waits until both album rows are bound before reading them.
        waitFor { texts(albums, R.id.tvName).takeIf { it.size == 2 } }
        assertEquals(listOf("Camera", "Screenshots"), texts(albums, R.id.tvName))
        assertEquals(listOf("2", "1"), texts(albums, R.id.tvCount))
        val grid = picker.binding.rcvImage
        waitFor { views(grid).filter { it.id == R.id.ivImage }.takeIf { it.size == 2 } }
        assertEquals("Camera", picker.binding.title.text.toString())

        // Index 1 is the second album row, Screenshots, which holds exactly one image.
        views(albums).filter { it.id == R.id.rootLayout }[1].performClick()
        val cell = waitFor { views(grid).filter { it.id == R.id.ivImage }.singleOrNull() }
        assertEquals("Screenshots", picker.binding.title.text.toString())
        cell.performClick()
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(screenshot, result.data)

        // Feeds the picker's result to home as if the picker had returned. Home should then start
        // background removal with the same uri.
        shadowOf(home).receiveResult(intent, Activity.RESULT_OK, result)
        val removing = waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(RemovingBackgroundActivity::class.java.name, removing.component!!.className)
        assertEquals(screenshot, removing.data)
    }

    @Test
    fun cameraCellReturnsTheTakenPhoto() {
        image("Camera", 100)
        val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Registers an activity for ACTION_IMAGE_CAPTURE so the capture intent resolves to
        // something on the shadow package manager.
        shadowOf(ctx.packageManager).addResolveInfoForIntent(capture, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "camera"; name = "Camera" }
        })
        val picker = start(openPicker().second)
        val grid = picker.binding.rcvImage
        waitFor { views(grid).filter { it.id == R.id.ivImage }.singleOrNull() }
        // The camera cell has no ivImage, so its adapter position is found from the controller's
        // models.
        val camera = picker.imagePickerController.adapter.copyOfModels.indexOfFirst { it is CameraEpoxyModel }
        grid.findViewHolderForAdapterPosition(camera)!!.itemView.performClick()
        val shot = waitFor { shadowOf(picker).nextStartedActivity }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.action)
        val output = shot.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Gives the view model's capture file some content, as a camera app would.
        picker.getViewModel().file!!.writeBytes(byteArrayOf(1, 2, 3))
        // The returned data is null, so the uri checked next must come from the EXTRA_OUTPUT the
        // picker supplied.
        shadowOf(picker).receiveResult(shot, Activity.RESULT_OK, null)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(output, shadowOf(picker).resultIntent.data)
    }

    /**
     * No images are inserted, so the grid shows the add-photo cell and the title stays empty.
     */
    @Test
    fun deviceWithoutImagesShowsAddPhotoCell() {
        grantImages()
        val picker = start(Intent(ctx, ImagePickerActivity::class.java))
        // Runs the selection update directly and blocks until it finishes.
        runBlocking { ImageSelectionUpdater(picker.getViewModel()).update() }
        waitFor { views(picker.binding.rcvImage).firstOrNull { it.id == R.id.vAddPhoto } }
        assertEquals("", picker.binding.title.text.toString())
    }

    @Test
    fun permanentlyDeniedPermissionShowsSettingsDialog() {
        // Permissions are not granted here, so starting the picker leads to Dexter's request
        // activity.
        val picker = start(Intent(ctx, ImagePickerActivity::class.java))
        val request = waitFor { shadowOf(picker).nextStartedActivity }
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, request).setup().get()
        val asked = waitFor { shadowOf(dexter).lastRequestedPermission }
        assertTrue(asked.requestedPermissions.isNotEmpty())
        // Denies every permission that was asked for, one result per requested name.
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        waitFor { picker.supportFragmentManager.fragments.filterIsInstance<PermissionDialogFragment>().firstOrNull() }
    }

    /**
     * Two albums with one image each. Here the list is expected as Screenshots then Camera, the
     * reverse of the home picker's order, and the grid shows Screenshots' single image.
     */
    @Test
    fun editorGalleryTabListsAlbumsAndSendsPickToInsertSheet() {
        image("Camera", 100)
        val picked = image("Screenshots", 200)
        grantImages()
        // The first item of the first home template that has items is used as the editor's "data"
        // extra.
        val template = AppConfig.loadHomeTemplates().flatMap { it.items.orEmpty() }.first()
        val editor = Robolectric.buildActivity(LayerEditorActivity::class.java, Intent(ctx, LayerEditorActivity::class.java).putExtra("data", template)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Opens the insert sheet, whose child fragments include the gallery tab.
        editor.binding.menuMain.findViewById<View>(R.id.btn_insert).performClick()
        val sheet = waitFor { editor.supportFragmentManager.fragments.filterIsInstance<InsertNewLayerBottomSheetFragment>().firstOrNull { it.view != null } }
        val gallery = waitFor { sheet.childFragmentManager.fragments.filterIsInstance<GalleryFragment>().firstOrNull { it.view != null } }
        val albums = gallery.binding!!.rcvCategory as View
        waitFor { texts(albums, R.id.tvName).takeIf { it.size == 2 } }
        assertEquals(listOf("Screenshots", "Camera"), texts(albums, R.id.tvName))
        val cell = waitFor { views(gallery.binding!!.rcvList as View).filter { it.id == R.id.ivImage }.singleOrNull() }
        // Lets pending main-looper work run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        cell.performClick()
        // The sheet hands the pick to the editor as its result (which adds the layer) and closes.
        assertEquals(picked, ViewModelProvider(editor)[InsertLayerViewModel::class.java].resultData.value)
        // Passes once the sheet is being removed or its dialog is no longer showing.
        waitFor { sheet.takeIf { it.isRemoving || it.dialog?.isShowing != true } }
    }
}
