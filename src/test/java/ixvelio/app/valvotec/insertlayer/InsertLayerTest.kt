/*
 * Robolectric tests of adding image layers from the insert sheet's graphic and stock tabs, and of
 * replacing the background with a stock photo, a picked colour or a gallery image. Each test opens
 * a bundled template, finds sheets and pages through shown(), which searches the activity's
 * fragments and one level of their child fragments, and clicks RecyclerView rows by adapter
 * position. servedCentre() fetches the same file a layer was given from the test server and
 * decodes its centre pixel, and tests wait until the layer's captured image shows that pixel. The
 * template starts with two items in the layer list, so one added image makes three, while a new
 * background leaves two.
 */
package ixvelio.app.valvotec.insertlayer

import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.contentValuesOf
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.billing.AppConfig
import app.valvotec.layer.LayerRenderable
import insertlayer.InsertNewLayerBottomSheetFragment
import insertlayer.ReplaceBackgroundFragment
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.TestServer
import ixvelio.app.valvotec.data.template.Template
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.valvotec.picker.PickerTest
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.gallery.GalleryFragment
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.GraphicCategoryEpoxyController
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.GraphicEpoxyController
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.InsertGraphicFragment
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock.StockFragment
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock.StockPhotoController
import ixvelio.app.valvotec.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.URL
import java.time.Duration

/**
 * Every test here runs on a 400×1200 dp screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1200dp")
class InsertLayerTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            // Reads the test server's address once before any test; the value is unused, so only
            // the access matters.
            TestServer.address
        }
    }

    /**
     * Stops the Koin context after each test so the next one starts without it.
     */
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    private fun open(): LayerEditorActivity {
        val template: Template = AppConfig.loadHomeTemplates().flatMap { it.items.orEmpty() }.first { it.id == "trending_sale_poster" }
        val intent = Intent(RuntimeEnvironment.getApplication(), LayerEditorActivity::class.java).putExtra("data", template)
        val activity = Robolectric.buildActivity(LayerEditorActivity::class.java, intent).setup().get()
        // Yields null until the preview has one child more than the template has concepts.
        waitFor { activity.getPreviewView().layerContainerView.childCount.takeIf { it == 1 + template.concepts.size } }
        idle()
        return activity
    }

    /**
     * Advances the paused main looper by one second and runs what falls due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Idling on both sides lets layout and the click's posted work finish.
     */
    private fun click(view: View) {
        idle()
        view.performClick()
        idle()
    }

    /**
     * Lists each fragment's child fragments before the fragment itself, one level deep, and
     * returns the first T with a created view; the block yields null until there is one.
     */
    private inline fun <reified T : Fragment> shown(activity: LayerEditorActivity): T =
        waitFor { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }.filterIsInstance<T>().firstOrNull { it.view != null } }

    /**
     * Waits for the holder at [position] to exist, then clicks its item view.
     */
    private fun clickRow(list: View, position: Int) =
        click(waitFor { (list as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView })

    private fun layers(activity: LayerEditorActivity) = activity.binding.menuMain.getLayerItemController().items

    /** The layer's own image (inPlace), or the layer as placed on the preview. */
    private fun capture(activity: LayerEditorActivity, layerId: Int, inPlace: Boolean = true): Bitmap =
        waitFor { (activity.getPreviewView().layerContainerView.findViewById<View>(layerId) as LayerRenderable).captureBitmap(inPlace) }

    /**
     * The pixel at (width / 2, height / 2), the point where layer captures and served images are
     * compared.
     */
    private fun centre(bitmap: Bitmap) = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)

    /** The centre pixel of the image that the stand-in server serves for [url]. */
    private fun servedCentre(url: String): Int =
        URL(url.replace("https://", "${TestServer.address}/")).readBytes().let { centre(BitmapFactory.decodeByteArray(it, 0, it.size)) }

    /** Opens the insert sheet from the main menu and shows its tab at [index]. */
    private fun insertSheetTab(activity: LayerEditorActivity, index: Int) {
        // btn_insert in the main menu opens InsertNewLayerBottomSheetFragment.
        click(activity.binding.menuMain.findViewById(R.id.btn_insert))
        // Tabs are chosen by adapter position; in these tests 1 leads to the graphic page and 2 to
        // the stock page.
        clickRow(shown<InsertNewLayerBottomSheetFragment>(activity).binding.rcvTab, index)
    }

    /** The image layer added with [url], once its image is drawn, checked against the served image. */
    private fun assertImageLayerAdded(activity: LayerEditorActivity, url: String) {
        // Waits for an image item whose uri, as a string, equals the url exactly.
        val added = waitFor { layers(activity).filterIsInstance<EditorMenuImageItem>().firstOrNull { it.uri.toString() == url } }
        // The template's two layers plus the new one.
        assertEquals(3, layers(activity).size)
        val expected = servedCentre(url)
        // ushr 24 takes the alpha byte; the served centre must be opaque, so a match cannot come
        // from a transparent capture.
        assertEquals(0xFF, expected ushr 24)
        // Waits until the layer's own image shows the served centre pixel.
        waitFor { capture(activity, added.layerId).takeIf { centre(it) == expected } }
    }

    /**
     * The stock page's photo items, read from the controller behind its lazy value.
     */
    private fun photos(page: StockFragment) = (page.photoControllerLazy.value as StockPhotoController).items

    @Test
    fun graphicTabPickAddsImageLayer() {
        val activity = open()
        insertSheetTab(activity, 1)
        val page = shown<InsertGraphicFragment>(activity)
        val graphics = page.graphicController.value as GraphicEpoxyController
        // Yields null until the graphic list holds 8 items.
        waitFor { graphics.items.takeIf { it.size == 8 } }
        // Remote config names no categories, so the built-in ones are offered; Stickers keeps the hearts.
        assertEquals(7, (page.categoryController.value as GraphicCategoryEpoxyController).adapter.itemCount)
        // Row 2 is the category whose items are checked next.
        clickRow(page.binding.categoryList, 2)
        assertEquals(listOf("heart_pink", "heart_red"), graphics.items.map { it.id })
        val shape = graphics.items.first()
        // Picking the first heart adds a layer whose uri is its realPath.
        clickRow(page.binding.itemList, 0)
        assertImageLayerAdded(activity, shape.realPath)
        // The sheet's pages go with it.
        waitFor { true.takeIf { activity.supportFragmentManager.fragments.none { it is InsertGraphicFragment } } }
        // Opened again, the sheet waits for a new pick rather than adding the last one at once.
        insertSheetTab(activity, 1)
        // Opening the sheet again adds no layer by itself.
        assertEquals(3, layers(activity).size)
        clickRow(shown<InsertGraphicFragment>(activity).binding.itemList, 0)
        // A new pick adds a fourth layer.
        waitFor { layers(activity).takeIf { it.size == 4 } }
    }

    @Test
    fun stockCollectionPhotoPickAddsImageLayer() {
        val activity = open()
        insertSheetTab(activity, 2)
        val page = shown<StockFragment>(activity)
        // Opening collection row 0 also names the sheet after that collection.
        clickRow(page.binding.rcvCollection, 0)
        assertEquals("Sky", shown<InsertNewLayerBottomSheetFragment>(activity).binding.title.text.toString())
        // Waits until the collection's photos have loaded.
        val inCollection = waitFor { photos(page).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("red-balloon", "yellow-sun", "white-star"), inCollection.map { it.id })
        clickRow(page.binding.rcvPhoto, 0)
        // Picking the first photo adds a layer with its url.
        assertImageLayerAdded(activity, inCollection[0].url!!)
    }

    private fun search(page: StockFragment, query: String) {
        // The search view's input field.
        val input = page.binding.searchView.findViewById<EditText>(R.id.edt_input)
        input.setText(query)
        // Sending the search IME action runs the query as the keyboard's search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun stockSearchShowsOnlyMatchingPhotosOrNone() {
        val activity = open()
        insertSheetTab(activity, 2)
        val page = shown<StockFragment>(activity)
        // Waits until both collections are listed before searching.
        waitFor { (page.binding.rcvCollection as RecyclerView).adapter?.itemCount?.takeIf { it == 2 } }

        search(page, "zebra")
        // An empty photo list is also where the page starts, so a search with no match gives
        // nothing to wait for; the looper is idled twenty times with 50 ms real sleeps in between.
        repeat(20) { idle(); Thread.sleep(50) }
        // The photo list takes the place of the collections, and it is empty.
        assertTrue(page.binding.rcvPhoto.isShown)
        assertFalse(page.binding.rcvCollection.isShown)
        assertEquals(0, (page.binding.rcvPhoto as RecyclerView).adapter?.itemCount)

        search(page, "balloon")
        // Only the balloon photo matches.
        assertEquals(listOf("red-balloon"), waitFor { photos(page).takeIf { it.isNotEmpty() } }.map { it.id })
        search(page, "zebra") // no match after a match clears the earlier photos
        waitFor { photos(page).takeIf { it.isEmpty() } }
    }

    /**
     * A single tap on the preview where only the background is, which shows the background menu and
     * its replace sheet; the sheet is closed, as a user does to reach the menu.
     */
    private fun tapBackground(activity: LayerEditorActivity) {
        // Each layer captured as placed on the preview, so a touch point can be checked against
        // every bitmap directly.
        val bitmaps = layers(activity).map { capture(activity, it.layerId, false) }
        val touchView = activity.getPreviewView().binding.touchView
        // Scans the touch view on a 10 px grid, column by column, for the first point where each
        // layer bitmap is either smaller than the point or has alpha 0 there.
        val (x, y) = (0 until touchView.width step 10).flatMap { x -> (0 until touchView.height step 10).map { y -> Pair(x, y) } }
            .first { (x, y) -> bitmaps.all { x >= it.width || y >= it.height || it.getPixel(x, y) ushr 24 == 0 } }
        val t = SystemClock.uptimeMillis()
        // A down and an up 50 ms apart at the same point make a single tap.
        MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x.toFloat(), y.toFloat(), 0).also { touchView.dispatchTouchEvent(it) }
        MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x.toFloat(), y.toFloat(), 0).also { touchView.dispatchTouchEvent(it) }
        click(shown<ReplaceBackgroundFragment>(activity).binding.btnDone)
    }

    @Test
    fun stockPhotoReplacesBackground() {
        val activity = open()
        // The background view's id, used like a layer id for capture.
        val backgroundId = activity.getPreviewView().layerContainerView.backgroundView.id
        // The background's centre before the change, for the undo check.
        val before = centre(capture(activity, backgroundId))
        tapBackground(activity)
        assertTrue(activity.binding.menuBackground.isShown)
        click(activity.binding.menuBackground.findViewById(R.id.btn_replace))
        val sheet = shown<ReplaceBackgroundFragment>(activity)
        // Tab 1 of the replace sheet is the stock page.
        clickRow(sheet.binding.rcvTab, 1)
        val page = shown<StockFragment>(activity)
        // Collection row 1, whose first photo is the one picked.
        clickRow(page.binding.rcvCollection, 1)
        val photo = waitFor { photos(page).firstOrNull() }
        clickRow(page.binding.rcvPhoto, 0)

        // Waits until the background item's uri is the photo's url.
        waitFor { activity.getBackgroundItemWithTransform().uri?.toString()?.takeIf { it == photo.url } }
        val expected = servedCentre(photo.url!!)
        waitFor { capture(activity, backgroundId).takeIf { centre(it) == expected } }
        // Replacing the background adds nothing to the layer list.
        assertEquals(2, layers(activity).size)
        click(activity.binding.undo)
        // Undo brings the old centre pixel back.
        waitFor { capture(activity, backgroundId).takeIf { centre(it) == before } }
    }

    @Test
    fun pickedColourReplacesBackground() {
        val activity = open()
        val backgroundId = activity.getPreviewView().layerContainerView.backgroundView.id
        tapBackground(activity)
        clickRow(activity.binding.menuBackground.findViewById(R.id.rv_color), 0) // the colour picker entry
        // The colour picker reports the colour it was closed with as a fragment result.
        activity.supportFragmentManager.setFragmentResult("color_picker", bundleOf("bundle_color" to "FF2E7D32"))
        // Idling lets the work started by the result finish.
        idle()
        // The background item stores the colour as # followed by the eight-digit ARGB hex it was
        // given.
        assertEquals("#FF2E7D32", activity.getBackgroundItemWithTransform().color)
        waitFor { capture(activity, backgroundId).takeIf { centre(it) == Color.parseColor("#FF2E7D32") } }
    }

    @Test
    fun galleryImageReplacesBackground() {
        val app = RuntimeEnvironment.getApplication()
        // Registers the picker test's media provider under the MediaStore authority, so media
        // queries reach it.
        Robolectric.setupContentProvider(PickerTest.MediaProvider::class.java, MediaStore.AUTHORITY)
        // Grants both the image-media permission and the storage permission, so the gallery can
        // read images on either kind of SDK.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE")
        // Inserts one image row; the returned uri is what the background must end up with.
        val picked = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValuesOf("bucket_display_name" to "Camera", "date_added" to 100))!!
        val activity = open()
        val backgroundId = activity.getPreviewView().layerContainerView.backgroundView.id
        tapBackground(activity)
        click(activity.binding.menuBackground.findViewById(R.id.btn_replace))
        shown<ReplaceBackgroundFragment>(activity)
        val list = shown<GalleryFragment>(activity).binding!!.rcvList as RecyclerView
        // The first adapter position whose holder has an ivImage view; the block yields null while
        // none is bound.
        val cell = waitFor { (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<View>(R.id.ivImage) } }
        click(cell) // the picker's red image

        // Waits until the background item holds the inserted uri.
        waitFor { activity.getBackgroundItemWithTransform().uri?.takeIf { it == picked } }
        // Then waits until the background is drawn red at its centre.
        waitFor { capture(activity, backgroundId).takeIf { centre(it) == Color.RED } }
        // Replacing the background leaves the layer list at two items.
        assertEquals(2, layers(activity).size)
    }
}
