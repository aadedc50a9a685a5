/*
 * Robolectric tests of the layer editor's preview and menus with native graphics: drawing,
 * selection by tap or list row, dragging, the text and image menus, the popup menu, hiding, and
 * the draft kept on pause. openController() opens a bundled template and waits until its layers
 * are in the preview. layers() reads the layer list's items, whose layerId is also the id of the
 * matching view in the preview, so the helpers find a layer's view with findViewById. Touches go
 * as MotionEvents to the preview's touchView, and click() idles the paused main looper around each
 * action. Most tests end with undo and redo, checking the view and item against their earlier
 * state.
 */
package ixvelio.app.valvotec.editor

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.billing.AppConfig
import app.editor.layer.TemplateExporter
import app.valvotec.layer.LayerRenderable
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.TestServer
import ixvelio.app.valvotec.data.template.Template
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline
import ixvelio.app.valvotec.screen.editor.main.model.LayerShadow
import app.colorpicker.ColorPickerDialogFragment
import app.editor.outline.ShadowSliderListener
import app.valvotec.layer.LayerWrapperView
import ixvelio.app.valvotec.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config
import androidx.core.view.isVisible
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LayerEditorTest {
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

    /** Opens a bundled template the way the home screen does, once its layers are in the preview. */
    private fun open(id: String = "trending_sale_poster"): LayerEditorActivity = openController(id).get()

    /**
     * Returns the controller rather than the activity so a test can drive the lifecycle itself, as
     * the draft test does with pause.
     */
    private fun openController(id: String): ActivityController<LayerEditorActivity> {
        // first() throws if no home template has this id, failing the test at once.
        val template: Template = AppConfig.loadHomeTemplates().flatMap { it.items.orEmpty() }.first { it.id == id }
        val intent = Intent(RuntimeEnvironment.getApplication(), LayerEditorActivity::class.java).putExtra("data", template)
        val controller = Robolectric.buildActivity(LayerEditorActivity::class.java, intent).setup()
        val activity = controller.get()
        // Yields null until the preview has one child more than the template has concepts.
        waitFor { activity.getPreviewView().layerContainerView.childCount.takeIf { it == 1 + template.concepts.size } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return controller
    }

    /**
     * Layer-list items in list order; index 0 is the front, as the bring-to-front check below
     * shows.
     */
    private fun layers(activity: LayerEditorActivity) = activity.binding.menuMain.getLayerItemController().items

    /**
     * The preview view of the first text item in the layer list.
     */
    private fun headlineView(activity: LayerEditorActivity): View =
        activity.getPreviewView().layerContainerView.findViewById(layers(activity).first { it is EditorMenuTextItem }.layerId)

    /**
     * Builds an event with meta state 0 and dispatches it straight to the view, without going
     * through the window.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float, downTime: Long, time: Long) =
        MotionEvent.obtain(downTime, time, action, x, y, 0).also { view.dispatchTouchEvent(it) }

    private fun imageView(activity: LayerEditorActivity): View =
        activity.getPreviewView().layerContainerView.findViewById(layers(activity).first { it is EditorMenuImageItem }.layerId)

    /** Taps (twice for a double tap) the preview on an opaque pixel of [layer] and returns that point. */
    private fun doubleTapOn(activity: LayerEditorActivity, layer: View, taps: Int = 2): Pair<Float, Float> {
        // Waits until the layer, captured as placed on the preview, has a non-transparent pixel;
        // an empty capture would give no point to touch.
        val bitmap = waitFor { (layer as LayerRenderable).captureBitmap(false)?.takeIf { b -> (0 until b.width * b.height).any { b.getPixel(it % b.width, it / b.width) != 0 } } }
        // Takes the first such pixel in row order, and its bitmap coordinates serve as the touch
        // point on touchView.
        val (x, y) = (0 until bitmap.width * bitmap.height).first { bitmap.getPixel(it % bitmap.width, it / bitmap.width) != 0 }
            .let { Pair((it % bitmap.width).toFloat(), (it / bitmap.width).toFloat()) }
        val touchView = activity.getPreviewView().binding.touchView
        val t = SystemClock.uptimeMillis()
        // Each tap goes down 150 ms after the last and lifts 50 ms after its own down: two taps go
        // down at t and t+150 and up at t+50 and t+200.
        for (i in 0 until taps) {
            touch(touchView, MotionEvent.ACTION_DOWN, x, y, t + 150L * i, t + 150L * i)
            touch(touchView, MotionEvent.ACTION_UP, x, y, t + 150L * i, t + 150L * i + 50)
        }
        // Idling a second lets the work the taps posted finish before the caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return Pair(x, y)
    }

    @Test
    fun templateBackgroundAndLayersAreDrawn() {
        val activity = open()
        val container = activity.getPreviewView().layerContainerView
        val background = waitFor { (container.backgroundView as LayerRenderable).captureBitmap(false) }
        // The template's background colour must be at the centre of the captured background.
        assertEquals(Color.parseColor("#FFE0B2"), background.getPixel(background.width / 2, background.height / 2))
        // This template gives two items in the layer list.
        assertEquals(2, layers(activity).size)
        val headline = waitFor { (headlineView(activity) as LayerRenderable).captureBitmap(false) }
        // getPixels fills the array row by row with stride width.
        val pixels = IntArray(headline.width * headline.height).also { headline.getPixels(it, 0, headline.width, 0, 0, headline.width, headline.height) }
        // the text stands on nothing: transparent between its letters, no white box behind it
        assertTrue(pixels.any { it != 0 } && pixels.any { it == 0 } && pixels.none { it == Color.WHITE })
    }

    @Test
    fun doubleTapSelectsLayerByPixelAndDragMovesIt() {
        val activity = open()
        val headline = headlineView(activity)
        val (x, y) = doubleTapOn(activity, headline)
        assertTrue(headline.isSelected)
        // Selecting by double tap also shows the preview's menu container.
        assertEquals(View.VISIBLE, activity.getPreviewView().binding.menuContainer.visibility)

        val before = (headline as LayerRenderable).transformInfo
        val touchView = activity.getPreviewView().binding.touchView
        val t = SystemClock.uptimeMillis()
        touch(touchView, MotionEvent.ACTION_DOWN, x, y, t, t)
        // Five moves of (+6, +4) px, 20 ms apart, take the finger to (x+30, y+20), where it lifts
        // at t+200.
        for (i in 1..5) touch(touchView, MotionEvent.ACTION_MOVE, x + 6 * i, y + 4 * i, t, t + 20L * i)
        touch(touchView, MotionEvent.ACTION_UP, x + 30, y + 20, t, t + 200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val after = headline.transformInfo
        // The message shows both transforms if the centre did not move right and down.
        assertTrue("$before -> $after", after.centerX > before.centerX && after.centerY > before.centerY)
        click(activity.binding.undo)
        // Undo brings the centre back, within 1e-4.
        assertEquals(before.centerX, headline.transformInfo.centerX, 1e-4f)
        click(activity.binding.redo)
        // Redo restores exactly the transform after the drag.
        assertEquals(after, headline.transformInfo)
    }

    /** Clicks the row of the image layer in the layer list; the image itself is not needed. */
    private fun selectImageInList(activity: LayerEditorActivity): View {
        val list = activity.binding.menuMain.binding.rcvLayer as androidx.recyclerview.widget.RecyclerView
        // The item's index in layers() is used as the adapter position, so this relies on the rows
        // following the order of the items.
        click(waitFor { list.findViewHolderForAdapterPosition(layers(activity).indexOfFirst { it is EditorMenuImageItem })?.itemView })
        return imageView(activity)
    }

    @Test
    @Config(qualifiers = "w400dp-h1200dp")
    fun tapOrListRowSelectsLayerAndShowsItsMenu() {
        val activity = open()
        val headline = headlineView(activity)
        // A single tap is enough to select the layer.
        doubleTapOn(activity, headline, taps = 1)
        assertTrue(headline.isSelected)
        assertTrue(activity.binding.menuText.isVisible)
        // The text menu shows the item of the tapped layer.
        assertEquals(headline.id, activity.binding.menuText.item.layerId)
        val image = selectImageInList(activity)
        assertTrue(image.isSelected)
        // Selecting another layer from the list drops the earlier selection.
        assertFalse(headline.isSelected)
        assertTrue(activity.binding.menuImage.isVisible)
        assertEquals(image.id, activity.binding.menuImage.item.layerId)
    }

    @Test
    fun outlineAndShadowFromTheTextMenuWithUndo() {
        val activity = open()
        val headline = headlineView(activity) as LayerWrapperView
        doubleTapOn(activity, headline, taps = 1)
        click(activity.binding.menuText.binding.btnOutline) // opening it gives a layer without outline the default one
        assertTrue(activity.binding.subMenuOutline.isVisible)
        assertNotEquals(LayerOutline.None, headline.outline)
        // Sets the default outline through the sub-menu, one more undo step.
        activity.binding.subMenuOutline.updateOutline(LayerOutline.Default)
        assertEquals(LayerOutline.Default, headline.outline)
        click(activity.binding.menuText.binding.btnShadow) // the same for the shadow
        assertTrue(activity.binding.subMenuShadow.isVisible)
        // Opening shadow gives a BelowRight shadow; only the id is compared.
        assertEquals(LayerShadow.BelowRight.id, headline.shadow.id)
        // The list item holds the same shadow as the view.
        assertEquals(headline.shadow, layers(activity).first { it.layerId == headline.id }.shadow)
        // The three undos step back through the shadow, the default outline and the outline added
        // on opening, in that order.
        click(activity.binding.undo)
        assertEquals(LayerShadow.None, headline.shadow)
        click(activity.binding.undo)
        assertNotEquals(LayerOutline.Default, headline.outline)
        click(activity.binding.undo)
        assertEquals(LayerOutline.None, headline.outline)
        // A distance so short that it shows as 0 still scales to the next one.
        val shadowMenu = activity.binding.subMenuShadow
        // Puts the BelowRight shadow back before driving the distance slider.
        shadowMenu.updateShadow(LayerShadow.BelowRight)
        // Calls the slider listener as a user drag would, with fromUser true, first with 0.5 and
        // then with 30.
        listOf(0.5f, 30f).forEach { ShadowSliderListener(shadowMenu, 2).onValueChange(shadowMenu.binding.sliderDistance, it, true) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The final distance must be 30, within 1.
        assertEquals(30f, headline.shadow.distance, 1f)
    }

    @Test
    fun colourPickerRecoloursTheTextWithUndo() {
        val activity = open()
        val headline = headlineView(activity)
        doubleTapOn(activity, headline, taps = 1)
        val colours = activity.binding.menuText.binding.rvColor
        click(waitFor { colours.findViewHolderForAdapterPosition(0)?.itemView }) // the picker item
        // Waits for the picker dialog added under the tag color_picker.
        val picker = waitFor { activity.supportFragmentManager.findFragmentByTag("color_picker") as? ColorPickerDialogFragment }
        val wheel = picker.binding.colorPickerView
        val t = SystemClock.uptimeMillis()
        touch(wheel, MotionEvent.ACTION_DOWN, wheel.width - 2f, wheel.height / 2f, t, t) // the rim, right: red
        shadowOf(Looper.getMainLooper()).idle() // the picker reports its colour from a posted task
        click(picker.binding.select)
        fun textColor() = (layers(activity).first { it.layerId == headline.id } as EditorMenuTextItem).textItem.textColor
        // The text colour must equal the wheel's colour, and that colour must be full red with
        // green and blue below 16.
        assertEquals(wheel.color, textColor())
        assertTrue(Color.red(textColor()) == 255 && Color.green(textColor()) < 16 && Color.blue(textColor()) < 16)
        click(activity.binding.undo)
        // Undo restores the template's text colour.
        assertEquals(Color.parseColor("#BF360C"), textColor())
    }

    @Test
    @Config(qualifiers = "w400dp-h1200dp")
    fun rotate90AndFlipFromTheImageMenuWithUndo() {
        val activity = open()
        val image = selectImageInList(activity)
        // Opens the transform sub-menu from the image menu.
        click(activity.binding.menuImage.binding.optionTransform)
        val before = (image as LayerRenderable).transformInfo
        click(activity.binding.subMenuTransform.findViewById(R.id.transform_90))
        // Rotating by 90 adds 90 to the stored rotation.
        assertEquals(before.rotation + 90, image.transformInfo.rotation)
        click(activity.binding.subMenuTransform.findViewById(R.id.transform_flip_horizontal)) // on its side: across the layer's y
        assertEquals(-before.scaleY, image.transformInfo.scaleY)
        assertEquals(before.scaleX, image.transformInfo.scaleX)
        // Two undos, first the flip and then the rotation, restore both values.
        click(activity.binding.undo)
        click(activity.binding.undo)
        assertEquals(before.rotation, image.transformInfo.rotation)
        assertEquals(before.scaleY, image.transformInfo.scaleY)
    }

    @Test
    @Config(qualifiers = "w400dp-h1200dp")
    fun imageMenuLockThenResetWithUndo() {
        val activity = open()
        val image = selectImageInList(activity)
        // Locking disables the preview view and the menu's duplicate option.
        click(activity.binding.menuImage.binding.optionLock)
        assertFalse(image.isEnabled)
        assertFalse(activity.binding.menuImage.binding.optionDuplicate.isEnabled)
        // Reset unlocks the layer: the view is enabled again and the item is no longer locked.
        click(activity.binding.menuImage.binding.btnReset)
        assertTrue(image.isEnabled)
        assertFalse(layers(activity).first { it.layerId == image.id }.isLocked)
        // Undo of the reset brings the lock back.
        click(activity.binding.undo)
        assertFalse(image.isEnabled)
    }

    /**
     * Opens the preview's more popup and clicks the item with [id]; latestPopupWindow is the last
     * popup the shadow application recorded, read right after the click that shows it.
     */
    private fun clickMore(activity: LayerEditorActivity, id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.getPreviewView().binding.menuMore.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        popup.contentView.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Idling before and after lets pending layout and the click's posted work finish.
     */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun popupMenuActionsAreUndoneAndRedone() {
        val activity = open()
        val headline = headlineView(activity)
        doubleTapOn(activity, headline)
        val headlineId = headline.id
        // The headline starts at index 1; bring-to-front moves it to 0, so the list runs from
        // front to back.
        assertEquals(headlineId, layers(activity)[1].layerId)

        clickMore(activity, R.id.tv_bring_front)
        assertEquals(headlineId, layers(activity)[0].layerId)
        clickMore(activity, R.id.tv_bring_back)
        assertEquals(headlineId, layers(activity)[1].layerId)

        // Selects the headline again before the next popup action.
        activity.getPreviewView().selectLayer(headlineId)
        clickMore(activity, R.id.tv_lock)
        assertTrue(layers(activity).first { it.layerId == headlineId }.isLocked)
        assertFalse(headline.isEnabled)

        // Duplicating adds one layer, three in all.
        clickMore(activity, R.id.tv_duplicate)
        assertEquals(3, layers(activity).size)

        activity.getPreviewView().selectLayer(headlineId)
        // Deleting removes the layer from the list and its view from the preview.
        clickMore(activity, R.id.tv_delete)
        assertEquals(2, layers(activity).size)
        assertEquals(null, activity.getPreviewView().layerContainerView.findViewById<View>(headlineId))

        click(activity.binding.undo) // the delete
        assertNotEquals(null, activity.getPreviewView().layerContainerView.findViewById<View>(headlineId))
        click(activity.binding.undo) // the duplicate
        assertEquals(2, layers(activity).size)
        click(activity.binding.undo) // the lock
        assertFalse(layers(activity).first { it.layerId == headlineId }.isLocked)
        assertTrue(activity.getPreviewView().layerContainerView.findViewById<View>(headlineId).isEnabled)

        // Redo replays the lock, the duplicate and the delete in that order, after which nothing
        // is left to redo.
        click(activity.binding.redo)
        assertTrue(layers(activity).first { it.layerId == headlineId }.isLocked)
        click(activity.binding.redo)
        click(activity.binding.redo)
        assertEquals(null, activity.getPreviewView().layerContainerView.findViewById<View>(headlineId))
        assertEquals(2, layers(activity).size)
        assertFalse(activity.binding.redo.isEnabled)
    }

    @Test
    @Config(qualifiers = "w400dp-h1200dp")
    fun layerListEyeHidesLayerWithUndoRedo() {
        val activity = open()
        val headline = headlineView(activity)
        val list = activity.binding.menuMain.binding.rcvLayer as androidx.recyclerview.widget.RecyclerView
        // The eye icon in the row at adapter position 1, the headline's row.
        val row = waitFor { list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.ic_eye) }
        click(row)
        assertFalse(headline.isVisible)
        // The item at index 1 records the hide as well.
        assertFalse(layers(activity)[1].isShow)
        // Undo shows the layer again and redo hides it once more.
        click(activity.binding.undo)
        assertTrue(headline.isVisible)
        click(activity.binding.redo)
        assertFalse(headline.isVisible)
    }

    @Test
    fun pauseKeepsTheLayersAsDraftForHome() {
        // Uses the social_quote template, whose headline text is checked in the draft.
        val controller = openController("social_quote")
        val activity = controller.get()
        doubleTapOn(activity, headlineView(activity))
        clickMore(activity, R.id.tv_duplicate) // an unsaved change: only then is a draft kept
        clickMore(activity, R.id.tv_lock) // the copy, selected
        // The draft is checked only after the pause; the block yields null until a cached template
        // with concepts can be loaded.
        controller.pause()
        val draft = waitFor { TemplateExporter.loadCachedTemplate()?.takeIf { it.concepts.isNotEmpty() } }
        // Both the headline and its copy are in the draft.
        assertEquals(listOf("Create something today", "Create something today"), draft.concepts.map { it.text?.content })
        // Only the copy is locked in the draft.
        assertEquals(1, draft.concepts.count { it.isLocked == true })
        // Compared in upper case so the case of the stored hex does not matter.
        assertEquals("#EDE7F6", draft.background.color?.uppercase())
        // Reopens the editor with the draft passed under the same extra key.
        val reopened = Robolectric.buildActivity(LayerEditorActivity::class.java, Intent(activity, LayerEditorActivity::class.java).putExtra("data", draft)).setup().get()
        // The reopened editor lists two layers, and one of them is locked.
        assertEquals(1, waitFor { layers(reopened).takeIf { it.size == 2 } }.count { it.isLocked })
    }
}
