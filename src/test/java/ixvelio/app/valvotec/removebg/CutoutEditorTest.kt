/*
 * Drives the cutout editor end to end under Robolectric with native graphics. openEditor takes an
 * image put into MediaStore through home, the picker, background removal and the template screen's
 * cutout card, and returns the screens the tests still need. Touch input is built by hand: onPad
 * maps an image pixel to brush-view coordinates, stroke and pinch turn those points into
 * MotionEvents on the pad, and shownAlpha reads back what the brush view draws at a pixel, so
 * every assertion is stated in image pixels. The tests cover erase and restore with undo and redo,
 * zoom, a small image, cropping, saving and the back prompt.
 */
package ixvelio.app.valvotec.removebg

import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import app.dialog.AlertDialogFragment
import app.home.click.HomeTemplateViewModel
import app.removebg.MainEditorUiModel
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.TestServer
import ixvelio.app.valvotec.dialog.SaveImageActivity
import ixvelio.app.valvotec.picker.PickerTest
import ixvelio.app.valvotec.screen.home.main.HomeActivity
import ixvelio.app.valvotec.screen.home.main.HomeTemplateActivity
import ixvelio.app.valvotec.screen.home.view.HomeEditCutoutView
import ixvelio.app.valvotec.screen.picker.ImagePickerActivity
import ixvelio.app.valvotec.screen.removebg.crop.CropImageFragment
import ixvelio.app.valvotec.screen.removebg.crop.CustomRatio
import ixvelio.app.valvotec.screen.removebg.crop.RatioItemView
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingBackgroundActivity
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingImageData
import ixvelio.app.valvotec.screen.removebg.editor.RemoveBackgroundActivity
import ixvelio.app.valvotec.screen.removebg.editor.RemoveBackgroundMainEditorFragment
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
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The cutout editor, opened from the cutout card of the template screen with a cutout made by
 * background removal through the stand-in server: a 300x200 white image with a red square at
 * 100..180 x 60..140, picked from MediaStore.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CutoutEditorTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            // Reads the address once, before any test of the class, so whatever setting up
            // TestServer does is done before the first activity needs it.
            TestServer.address
        }
    }

    /**
     * Koin is stopped after each test so the next test's application starts from no Koin context.
     */
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    /**
     * A getter, so each use reads the application of the running test, which Robolectric builds
     * anew for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs the main looper while moving its clock one second forward, so posted and delayed work
     * of up to a second is done before the next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Keeps the template screen and the intent it sent with the editor, so a test can hand the
     * editor's result back to the screen that asked for it.
     */
    private class Opened(val template: HomeTemplateActivity, val sent: Intent, val editor: RemoveBackgroundActivity)

    /**
     * Home's Photos -> the picker, where the image put into MediaStore is tapped (a content uri) ->
     * background removal -> the template screen, whose cutout card opens the editor.
     */
    private fun openEditor(bitmap: Bitmap = redSquare()): Opened {
        // The picker test's provider is registered as MediaStore, so the insert below and the
        // picker's queries both reach it.
        Robolectric.setupContentProvider(PickerTest.MediaProvider::class.java, MediaStore.AUTHORITY)
        // Both permission names are granted, so the picker can read images whichever one the
        // running API level checks.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE")
        // The uri of this inserted row is the one the picker must hand back at the assertion
        // further down.
        val picked = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put("bucket_display_name", "Camera"); put("date_added", 1) })!!
        // the picker test's provider keeps each row's image in this file
        File(app.cacheDir, "media-${ContentUris.parseId(picked)}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        home.binding.ivPhoto.performClick()
        val toPicker = waitFor { shadowOf(home).nextStartedActivityForResult }.intent
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, toPicker).setup().get()
        idle()
        // singleOrNull gives null while there is no image view or more than one, so the picker
        // must list exactly this one image before the tap.
        waitFor { views(picker.binding.rcvImage).singleOrNull { it.id == R.id.ivImage } }.performClick()
        assertEquals(picked, shadowOf(picker).resultIntent.data)
        // Robolectric doesn't route results between the activities built here, so each result is
        // passed back to home by hand.
        shadowOf(home).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        val toRemoval = waitFor { shadowOf(home).nextStartedActivityForResult }.intent
        val removing = Robolectric.buildActivity(RemovingBackgroundActivity::class.java, toRemoval).setup().get()
        idle()
        // takeIf turns false into null, so the wait lasts until the removal screen finishes
        // itself.
        waitFor { removing.isFinishing.takeIf { it } }
        // The removal screen's own result code and data go back, so what it reported decides what
        // home starts next.
        shadowOf(home).receiveResult(toRemoval, shadowOf(removing).resultCode, shadowOf(removing).resultIntent)
        val toTemplates = waitFor { shadowOf(home).nextStartedActivity }
        // Without --add-opens java.base/java.io, Robolectric can't close the file an ImageView opens
        // for a file uri: the cutout shown beside the card and the editor is dropped, so that
        // ImageView only logs it missing. The editor works from the original.
        File(toTemplates.getParcelableExtra<RemovingImageData>("data")!!.cutoutUri.path!!).delete()
        val template = Robolectric.buildActivity(HomeTemplateActivity::class.java, toTemplates).setup().get()
        // The card is found by type anywhere under the decor view, once the template screen has
        // added it.
        val card = waitFor { find<HomeEditCutoutView>(template.window.decorView).firstOrNull() }
        idle()
        card.performClick()
        // The card starts the editor for a result; this intent is kept so the editor's result can
        // be delivered against it later.
        val sent = shadowOf(template).nextStartedActivityForResult.intent
        assertEquals(RemoveBackgroundActivity::class.java.name, sent.component!!.className)
        val editor = Robolectric.buildActivity(RemoveBackgroundActivity::class.java, sent).setup().get()
        // The wait ends only when the brush view holds a mask as wide as the picked image, so the
        // editor has loaded this cutout, not only laid out its views.
        waitFor { editorFragment(editor).binding?.vSnapPad?.binding?.brushImageView?.initialMask?.takeIf { it.width == bitmap.width } }
        idle()
        // A hidden retry button means loading the cutout did not fail.
        assertEquals(View.GONE, editorFragment(editor).binding!!.btnRetry.visibility)
        return Opened(template, sent, editor)
    }

    private fun redSquare() = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.WHITE)
        // until excludes the upper bounds, so the square covers x 100..179 and y 60..139, 80
        // pixels on each side.
        for (x in 100 until 180) for (y in 60 until 140) setPixel(x, y, Color.RED)
    }

    /**
     * The screen shown is the nav host's first child fragment, so this returns the main editor or
     * the crop screen, depending on where navigation stands.
     */
    private fun current(activity: RemoveBackgroundActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host)?.childFragmentManager?.fragments?.firstOrNull()

    /**
     * The cast throws ClassCastException while the crop screen is current.
     */
    private fun editorFragment(activity: RemoveBackgroundActivity) = current(activity) as RemoveBackgroundMainEditorFragment

    /**
     * Depth-first with each parent before its children, so the list starts with the view itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private inline fun <reified V : View> find(view: View): List<V> = views(view).filterIsInstance<V>()

    /** Where the image's pixel (x, y) is shown on the brush view. */
    private fun onPad(fragment: RemoveBackgroundMainEditorFragment, x: Float, y: Float): FloatArray {
        val brush = fragment.binding!!.vSnapPad.binding.brushImageView
        // A copy of imageMatrix is made so the padding translate leaves the view's own matrix
        // alone; the matrix maps into the area inside the padding.
        val toView = Matrix(brush.imageMatrix).apply { postTranslate(brush.paddingLeft.toFloat(), brush.paddingTop.toFloat()) }
        // The drawable can have another resolution than the mask, so a mask pixel is first scaled
        // by their width ratio: a 600-wide drawable over a 300-wide mask turns x 140 into 280.
        val scale = brush.drawable.intrinsicWidth.toFloat() / brush.initialMask!!.width
        return floatArrayOf(x * scale, y * scale).also { toView.mapPoints(it) }
    }

    /**
     * A one-finger stroke along the image's row y from x0 to x1 (painted from 30 pixels in), on the
     * pad as its zoom shows it; [beforeUp] runs before the finger lifts.
     */
    private fun stroke(fragment: RemoveBackgroundMainEditorFragment, y: Float, x0: Float, x1: Float, beforeUp: () -> Unit = {}) {
        val pad = fragment.binding!!.vSnapPad
        val brush = pad.binding.brushImageView
        // Each point is moved from brush-view coordinates into the pad's by adding the brush's
        // position and the pad's pan, then multiplied by realZoom, the pad's current zoom; at zoom
        // 1 with no pan a point only shifts by the brush's offset.
        val points = listOf(x0 - 30, x0, x1).map { onPad(fragment, it, y) }
            .map { p -> FloatArray(2) { (p[it] + (if (it == 0) brush.left + pad.panX else brush.top + pad.panY)) * pad.realZoom } }
        val time = SystemClock.uptimeMillis()
        // All events share one down time and event time; each is recycled once the pad has handled
        // it.
        fun send(action: Int, p: FloatArray) = MotionEvent.obtain(time, time, action, p[0], p[1], 0).also { pad.dispatchTouchEvent(it) }.recycle()
        send(MotionEvent.ACTION_DOWN, points[0])
        send(MotionEvent.ACTION_MOVE, points[1])
        send(MotionEvent.ACTION_MOVE, points[2])
        beforeUp()
        send(MotionEvent.ACTION_UP, points[2])
        // Idles so the stroke is applied and drawn before the caller reads alpha values.
        idle()
    }

    /** Two fingers across the pad's centre, moved from d0 to d1 pixels off it each way. */
    private fun pinch(pad: View, d0: Float, d1: Float) {
        val time = SystemClock.uptimeMillis()
        // Pointer ids 0 and 1, both fingers.
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        fun send(action: Int, d: Float, count: Int = 2) {
            // (2 * i - 1) is -1 for the first finger and +1 for the second, so they sit on a
            // diagonal through the centre; d = 70 puts them 140 pixels apart on each axis.
            val coords = Array(count) { i -> MotionEvent.PointerCoords().apply { x = pad.width / 2f + (2 * i - 1) * d; y = pad.height / 2f + (2 * i - 1) * d; pressure = 1f; size = 1f } }
            MotionEvent.obtain(time, time, action, count, props, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)
                .also { pad.dispatchTouchEvent(it) }.recycle()
        }
        // Pointer index 1 shifted into the action bits, so POINTER_DOWN and POINTER_UP name the
        // second finger.
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        // The first finger goes down alone, with a pointer count of 1, before the second joins.
        send(MotionEvent.ACTION_DOWN, d0, 1)
        send(MotionEvent.ACTION_POINTER_DOWN or second, d0)
        // Four even steps; for 70 to 140 the offsets are 87.5, 105, 122.5 and 140.
        for (step in 1..4) send(MotionEvent.ACTION_MOVE, d0 + (d1 - d0) * step / 4)
        send(MotionEvent.ACTION_POINTER_UP or second, d1)
        send(MotionEvent.ACTION_UP, d1, 1)
        idle()
    }

    /** The alpha the pad shows at the image's pixel (x, y): the cutout as its mask now keeps it. */
    private fun shownAlpha(fragment: RemoveBackgroundMainEditorFragment, x: Float, y: Float): Int {
        val brush = fragment.binding!!.vSnapPad.binding.brushImageView
        // The whole brush view is drawn into a bitmap of its size; the canvas uses the view's own
        // space, so onPad's point needs no left or top offset.
        val shown = Bitmap.createBitmap(brush.width, brush.height, Bitmap.Config.ARGB_8888)
        brush.draw(Canvas(shown))
        val p = onPad(fragment, x, y)
        return Color.alpha(shown.getPixel(p[0].toInt(), p[1].toInt()))
    }

    @Test
    fun eraseAndRestoreStrokesChangeTheMaskAndUndoRedoStepThem() {
        val fragment = editorFragment(openEditor().editor)
        val binding = fragment.binding!!
        // Before any stroke the square's middle is opaque and (50, 170), outside the square, is
        // already clear.
        assertEquals(255, shownAlpha(fragment, 140f, 100f))
        assertEquals(0, shownAlpha(fragment, 50f, 170f))
        // The slider sets the brush size the strokes below paint with.
        binding.slider.value = 20f
        // Erases along row 100 from x 120 to 160, with the finger going down at 90, through the
        // square's middle.
        stroke(fragment, 100f, 120f, 160f)
        assertEquals(0, shownAlpha(fragment, 140f, 100f))
        // a brush of 20 view pixels across leaves what is 15 image pixels off the stroke
        assertEquals(255, shownAlpha(fragment, 140f, 115f))
        // Switches to the restore tab, index 1, so the next stroke brings the original back.
        binding.originalImage.performClick()
        idle()
        assertEquals(1, binding.tabLayout.selectedTabPosition)
        // Restores row 170 from x 40 to 80, a strip below the square that removal left clear.
        stroke(fragment, 170f, 40f, 80f)
        assertEquals(255, shownAlpha(fragment, 60f, 170f))
        assertTrue(binding.undo.isEnabled)
        // Each undo takes back one stroke, latest first: this one the restore, the next one the
        // erase.
        binding.undo.performClick()
        assertEquals(0, shownAlpha(fragment, 60f, 170f))
        assertEquals(0, shownAlpha(fragment, 140f, 100f))
        binding.undo.performClick()
        assertEquals(255, shownAlpha(fragment, 140f, 100f))
        assertFalse(binding.undo.isEnabled)
        // Two redos replay the erase, then the restore.
        binding.redo.performClick()
        binding.redo.performClick()
        assertEquals(0, shownAlpha(fragment, 140f, 100f))
        assertEquals(255, shownAlpha(fragment, 60f, 170f))
        assertFalse(binding.redo.isEnabled)
    }

    @Test
    fun pinchZoomsBetweenOneAndFourTimesAndAStrokeThereErasesWhereTouchedWithTheMinimap() {
        val fragment = editorFragment(openEditor().editor)
        val binding = fragment.binding!!
        val pad = binding.vSnapPad
        binding.slider.value = 20f
        // Each pinch doubles the fingers' spread, 70 to 140 pixels off centre; three of them would
        // pass 4 if nothing held the zoom, so 4 is its top.
        repeat(3) { pinch(pad, 70f, 140f) }
        assertEquals(4f, pad.realZoom)
        assertFalse(binding.undo.isEnabled) // two fingers zoom, they don't paint
        // The minimap is checked while the finger is still down, through beforeUp, and checked
        // again after it lifts.
        stroke(fragment, 100f, 120f, 160f) { assertEquals(View.VISIBLE, binding.minimap.visibility) }
        assertEquals(View.GONE, binding.minimap.visibility)
        assertEquals(0, shownAlpha(fragment, 140f, 100f))
        // At this zoom (140, 120), 20 image pixels below the stroke, stays opaque.
        assertEquals(255, shownAlpha(fragment, 140f, 120f))
        // Three pinches that halve the spread bring the zoom down to its floor of 1.
        repeat(3) { pinch(pad, 140f, 70f) }
        assertEquals(1f, pad.realZoom)
    }

    @Test
    fun aSmallImageIsShownOnItsBackdropAndErasedWhereTouched() {
        val image = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(255, 250, 200)) }
        // The blue circle of radius 60 at (200, 120) covers column 200 from y 60 to 180.
        Canvas(image).drawCircle(200f, 120f, 60f, android.graphics.Paint().apply { color = Color.BLUE })
        val fragment = editorFragment(openEditor(image).editor)
        val editorView = fragment.binding!!.vSnapPad
        val brush = editorView.binding.brushImageView
        val backdrop = editorView.binding.transparentBackground
        // The drawable's bounds mapped by imageMatrix give where the image lands inside the
        // brush's padding; the offset moves that rectangle into the editor view's coordinates.
        val shown = RectF(brush.drawable.bounds).also { brush.imageMatrix.mapRect(it) }
        shown.offset((brush.left + brush.paddingLeft).toFloat(), (brush.top + brush.paddingTop).toFloat())
        // The image is smaller than the editor in at least one direction, so it is fitted with
        // room around it.
        assertTrue(shown.width() < editorView.width || shown.height() < editorView.height)
        // The backdrop must cover exactly the shown image, no more and no less.
        assertEquals(RectF(backdrop.left.toFloat(), backdrop.top.toFloat(), backdrop.right.toFloat(), backdrop.bottom.toFloat()), shown)
        assertEquals(255, shownAlpha(fragment, 200f, 120f))
        // x0 equals x1, so the stroke is only the 30-pixel lead-in from x 170, ending on (200,
        // 120).
        stroke(fragment, 120f, 200f, 200f)
        assertEquals(0, shownAlpha(fragment, 200f, 120f))
        // (200, 165), 45 pixels below the stroke, is still inside the circle and must stay opaque.
        assertEquals(255, shownAlpha(fragment, 200f, 165f))
    }

    /** The editor's crop button: its mask with the strokes is saved and the crop screen opens with it. */
    private fun openCrop(editor: RemoveBackgroundActivity): CropImageFragment {
        editorFragment(editor).binding!!.btnCrop.performClick()
        // The wait ends once the crop screen is current and its view has been created.
        val crop = waitFor { (current(editor) as? CropImageFragment)?.takeIf { it.view != null } }
        idle()
        return crop
    }

    @Test
    fun cropToOneByOneGivesASquareImageAndMask() {
        val editor = openEditor().editor
        val crop = openCrop(editor)
        // The 1:1 choice is found among the ratio views by its ratio value.
        val square = waitFor { find<RatioItemView>(crop.requireView()).firstOrNull { it.ratio == CustomRatio(1, 1) } }
        square.binding.container.performClick()
        idle()
        crop.requireView().findViewById<View>(R.id.save).performClick()
        // A mask path appears in the crop state only once cropping has written its output.
        val cropped = waitFor { crop.viewModel.cropState.value.takeIf { it.maskPath != null } }
        assertEquals(cropped.croppedBitmap!!.width, cropped.croppedBitmap!!.height)
        assertEquals(cropped.maskBitmap!!.width, cropped.maskBitmap!!.height)
        assertEquals(cropped.croppedBitmap!!.width, cropped.maskBitmap!!.width)
        // A square inside the 300x200 image is at most 200 wide, so it is narrower than the
        // original.
        assertTrue(cropped.croppedBitmap!!.width < 300)
        // back in the editor, which now edits the cropped image and mask
        val fragment = waitFor { current(editor) as? RemoveBackgroundMainEditorFragment }
        // The editor counts as switched only when its state's editing path is the crop's output
        // file.
        val state = waitFor { (fragment.editorViewModel.editorState.value as MainEditorUiModel).takeIf { it.editingBitmapPath == cropped.croppedPath } }
        assertEquals(state.editingBitmap!!.width, state.editingBitmap!!.height)
        assertEquals(state.maskBitmap!!.width, state.maskBitmap!!.height)
    }

    @Test
    fun cropOfAMaskThatCannotBeReadShowsTheErrorAndStays() {
        val editor = openEditor().editor
        val crop = openCrop(editor)
        // label is used as a file path here; deleting that file leaves the crop a mask it cannot
        // read.
        File(crop.viewModel.label!!).delete()
        crop.requireView().findViewById<View>(R.id.save).performClick()
        // An alert dialog is expected instead of a return to the editor.
        waitFor { editor.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().firstOrNull() }
        assertTrue(current(editor) is CropImageFragment)
        assertEquals(null, crop.viewModel.cropState.value.croppedPath)
    }

    @Test
    fun doneSavesTheEditedCutoutCountsItAndHandsItBack() {
        val opened = openEditor()
        val editor = opened.editor
        val fragment = editorFragment(editor)
        // Erases through the square's middle, so the saved cutout differs from what removal
        // produced.
        stroke(fragment, 100f, 120f, 160f)
        // Robolectric gives each test fresh preferences, so both counters start at 0.
        val prefs = app.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
        fragment.binding!!.save.performClick()
        waitFor { editor.isFinishing.takeIf { it } }
        // Saving starts the save result screen before the editor finishes.
        assertEquals(SaveImageActivity::class.java.name, shadowOf(editor).nextStartedActivityForResult.intent.component!!.className)
        assertEquals(1, prefs.getInt("SAVED_REMOVE_BG_IMAGE_COUNT", 0))
        assertEquals(1, prefs.getInt("SAVED_IMAGE_COUNT", 0))
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        val saved = shadowOf(editor).resultIntent.data!!
        val png = File(saved.path!!).inputStream().use { BitmapFactory.decodeStream(it) }
        // 300 wide: the saved cutout has the original's full size, not the square's box.
        assertEquals(300, png.width)
        // (140, 100) was erased by the stroke; (10, 10) was never part of the subject.
        assertEquals(0, Color.alpha(png.getPixel(140, 100)))
        assertEquals(0, Color.alpha(png.getPixel(10, 10)))
        // the square kept opaque red (the copy that removal read is a JPEG)
        png.getPixel(102, 62).let { assertTrue(Color.alpha(it) == 255 && Color.red(it) > 240 && Color.green(it) < 16) }
        // The saved file is removed before the template screen gets its uri, so that screen's
        // ImageView has no file to open, as with the cutout in openEditor.
        File(saved.path!!).delete()
        shadowOf(opened.template).receiveResult(opened.sent, Activity.RESULT_OK, shadowOf(editor).resultIntent)
        // The template screen's view model takes the saved uri as its new cutout.
        assertEquals(saved, ((opened.template.getViewModel() as HomeTemplateViewModel).mutableState.value as RemovingImageData).cutoutUri)
    }

    @Test
    fun backAsksFirstOnlyWithUnsavedEdits() {
        val editor = openEditor().editor
        val fragment = editorFragment(editor)
        stroke(fragment, 100f, 120f, 160f)
        // With a stroke not yet saved, back opens a dialog and leaves the editor open.
        fragment.binding!!.back.performClick()
        idle()
        assertFalse(editor.isFinishing)
        waitFor { editor.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().firstOrNull() }
        // After btnRefresh the wait ends once undo is disabled, so no edits remain.
        fragment.binding!!.btnRefresh.performClick()
        waitFor { fragment.binding!!.undo.isEnabled.takeIf { !it } }
        // With nothing unsaved, back finishes the editor at once, with no idle needed.
        fragment.binding!!.back.performClick()
        assertTrue(editor.isFinishing)
    }
}
