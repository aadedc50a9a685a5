/*
 * Robolectric tests of adding and editing text layers through the add-text dialog, drawn with
 * native graphics on a 400×1200 dp screen. Each test opens the same bundled template with open(),
 * presses a button that shows AddTextDialogFragment, and uses enter() to type, tap a style tile
 * and press Done. Results are read back from the text items of the layer list and from the
 * LayerTextView in the preview whose view id is the item's layerId. The main looper is paused, so
 * click() and idle() advance it by a second around each action, and posted work has run before
 * anything is checked.
 */
package ixvelio.app.valvotec.editor

import android.content.Intent
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.core.graphics.createBitmap
import app.billing.AppConfig
import app.editor.layers.LayerItemFactory
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.TestServer
import ixvelio.app.valvotec.data.template.Template
import ixvelio.app.valvotec.screen.editor.addtext.AddTextDialogFragment
import ixvelio.app.valvotec.screen.editor.addtext.AddTextPresets
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.valvotec.screen.editor.main.preview.layer.LayerTextView
import ixvelio.app.valvotec.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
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
import kotlinx.coroutines.runBlocking
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1200dp")
class AddTextTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            // Reads the test server's address once before any test in the class; the value is not
            // used, so only the access itself matters.
            TestServer.address
        }
    }

    /**
     * Stops the Koin context after each test, so the next test's activity does not find one left
     * over.
     */
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    private fun open(): LayerEditorActivity {
        // Picks the template by id from every home category; first() throws if none has it, which
        // fails the test at once.
        val template: Template = AppConfig.loadHomeTemplates().flatMap { it.items.orEmpty() }.first { it.id == "trending_sale_poster" }
        val intent = Intent(RuntimeEnvironment.getApplication(), LayerEditorActivity::class.java).putExtra("data", template)
        val activity = Robolectric.buildActivity(LayerEditorActivity::class.java, intent).setup().get()
        // The block yields null until the preview holds one child more than the template has
        // concepts, so open() returns only once every layer is in place.
        waitFor { activity.getPreviewView().layerContainerView.childCount.takeIf { it == 1 + template.concepts.size } }
        idle()
        return activity
    }

    /**
     * Advances the paused main looper's clock by one second and runs the posted and delayed tasks
     * that fall due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Idling first lets pending layout finish before the click; idling after lets the click's
     * posted work finish before the caller checks anything.
     */
    private fun click(view: View) {
        idle()
        view.performClick()
        idle()
    }

    /**
     * The layer-list items that are text layers, in list order; tests compare layerIds from before
     * and after an action to find the new ones.
     */
    private fun texts(activity: LayerEditorActivity) =
        activity.binding.menuMain.getLayerItemController().items.filterIsInstance<EditorMenuTextItem>()

    /**
     * Yields null until an AddTextDialogFragment has a created view, since the fragment can be
     * attached before its view exists.
     */
    private fun dialog(activity: LayerEditorActivity): AddTextDialogFragment = waitFor {
        activity.supportFragmentManager.fragments.filterIsInstance<AddTextDialogFragment>().firstOrNull { it.view != null }
    }.also { idle() }

    /** Types [text] in the open dialog, taps the style at [position] of [list] and presses Done. */
    private fun enter(activity: LayerEditorActivity, text: String, list: (AddTextDialogFragment) -> RecyclerView, position: Int) {
        val dialog = dialog(activity)
        dialog.editText.setText(text)
        val recycler = list(dialog)
        // A RecyclerView that has not been laid out has no view holders, so it is measured and
        // laid out at exactly 1000×1000 px for findViewHolderForAdapterPosition to find the tile.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1000, 1000)
        click(waitFor { recycler.findViewHolderForAdapterPosition(position)?.itemView })
        click(dialog.binding.tvDone)
        // enter() returns only once no AddTextDialogFragment is left in the fragment manager.
        waitFor { activity.supportFragmentManager.fragments.none { it is AddTextDialogFragment } }
    }

    @Test
    fun twoTextsWithTwoStylesBecomeTwoTextLayers() {
        val activity = open()
        // Ids of the text layers the template already has, so the added ones can be told apart.
        val before = texts(activity).map { it.layerId }
        click(activity.findViewById(R.id.btn_add_text))
        enter(activity, "Hello", { it.binding.rcvStylesShort }, 1)
        click(activity.findViewById(R.id.btn_add_text))
        // the short row's last tile opens the list of all styles
        dialog(activity).binding.rcvStylesShort.let { row ->
            row.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            // The row is laid out 4000 px wide so that even its last tile, at position itemCount -
            // 1, gets a view holder.
            row.layout(0, 0, 4000, 300)
            click(waitFor { row.findViewHolderForAdapterPosition(row.adapter!!.itemCount - 1)?.itemView })
        }
        // That tile shows the full list of styles in llBottomList.
        assertEquals(View.VISIBLE, dialog(activity).binding.llBottomList.visibility)
        enter(activity, "World", { it.binding.rcvStyles }, 12)

        val added = texts(activity).filter { it.layerId !in before }
        // Sorted, because the order of the two new layers in the list is not what is checked.
        assertEquals(listOf("Hello", "World"), added.map { it.textItem.text }.sorted())
        val styles = AddTextPresets.styles
        // Each new layer is paired with the preset the test expects for it: position 1 of the
        // short row gives styles[1], position 12 of the full list gives styles[12].
        for ((item, style) in listOf(added.first { it.textItem.text == "Hello" } to styles[1], added.first { it.textItem.text == "World" } to styles[12])) {
            assertEquals(style.font, item.textItem.font)
            assertEquals(style.textColor, item.textItem.textColor)
            val view = activity.getPreviewView().layerContainerView.findViewById<LayerTextView>(item.layerId)
            assertEquals(item.textItem, view.item!!.textItem)
            val drawn = waitFor { view.captureBitmap(false) }
            // The flat index maps to x = i % width and y = i / width; with width 100, index 250 is
            // (50, 2). At least one pixel must be exactly the style's text colour.
            assertTrue((0 until drawn.width * drawn.height).any { drawn.getPixel(it % drawn.width, it / drawn.width) == style.textColor })
        }
    }

    @Test
    fun addedTextIsDrawnAtItsStyleSizeInsideTheCanvas() {
        val activity = open()
        val before = texts(activity).map { it.layerId }
        click(activity.findViewById(R.id.btn_add_text))
        enter(activity, "Mars 42", { it.binding.rcvStylesShort }, 1)
        val added = texts(activity).first { it.layerId !in before }
        val view = activity.getPreviewView().layerContainerView.findViewById<LayerTextView>(added.layerId)
        // A bitmap with the activity's aspect-ratio width and height, which is the canvas the
        // layer renders into.
        val image = createBitmap(activity.aspectRatio.width, activity.aspectRatio.height)
        runBlocking { view.render(Canvas(image)) }
        // getPixels with stride width fills the array row by row, so pixel (x, y) sits at y *
        // width + x.
        val pixels = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }
        // The columns holding any non-transparent pixel, which gives the horizontal span of the
        // drawn text.
        val columns = (0 until image.width).filter { x -> (0 until image.height).any { pixels[it * image.width + x] != 0 } }
        val styleWidth = LayerItemFactory.measureTextWidth(activity, added.textItem, activity.aspectRatio)
        // The ink must not reach the first or last column, so the text is not cut off at either
        // side of the canvas.
        assertTrue(columns.first() > 0 && columns.last() < image.width - 1)
        // The ink span must be within 20% of the measured width: a measured width of 200 px lets
        // the span be from 160 to 240 px.
        assertEquals(styleWidth.toFloat(), (columns.last() - columns.first() + 1).toFloat(), styleWidth * 0.2f)
    }

    @Test
    fun textMenuEditChangesJustThatLayer() {
        val activity = open()
        click(activity.findViewById(R.id.btn_add_text))
        // Adds a second text layer so the test can check that editing one leaves the other alone.
        enter(activity, "Second", { it.binding.rcvStylesShort }, 0)
        val before = texts(activity)
        // The template's own text layer, the one that is edited.
        val edited = before.first { it.textItem.text != "Second" }
        activity.selectLayer(edited.layerId, true)
        click(activity.binding.menuText.binding.optionEditText)
        val dialog = dialog(activity)
        // The dialog opens with the edited layer's current text.
        assertEquals(edited.textItem.text, dialog.editText.text.toString())
        dialog.binding.sliderTextSize.value = 40f
        click(dialog.binding.gravityStart)
        enter(activity, "Changed", { it.binding.rcvStylesShort }, 4)

        val after = texts(activity)
        // The same ids in the same order, so the edit neither replaced a layer nor added one.
        assertEquals(before.map { it.layerId }, after.map { it.layerId })
        val changed = after.first { it.layerId == edited.layerId }.textItem
        // The text, the font of preset 4, size 40 from the slider and start alignment must all
        // reach the edited layer.
        assertEquals(listOf("Changed", AddTextPresets.styles[4].font, 40f, "start"), listOf(changed.text, changed.font, changed.textSize, changed.textAlignment))
        // Every other text layer keeps its text item unchanged.
        assertEquals(before.filter { it.layerId != edited.layerId }.map { it.textItem }, after.filter { it.layerId != edited.layerId }.map { it.textItem })
    }

    @Test
    fun previewEditButtonOpensTheSelectedTextLayer() {
        val activity = open()
        val layer = texts(activity).first()
        activity.getPreviewView().selectLayer(layer.layerId)
        click(activity.getPreviewView().binding.menuEdit)
        enter(activity, "Edited", { it.binding.rcvStylesShort }, 1)
        // Exactly one text layer, the selected one, now carries the new text; the check also fails
        // if the edit added a layer.
        assertEquals(listOf(layer.layerId to "Edited"), texts(activity).map { it.layerId to it.textItem.text })
    }

    @Test
    fun textMenuStyleOpensAllStyles() {
        val activity = open()
        val layer = texts(activity).first()
        activity.selectLayer(layer.layerId, true)
        click(activity.binding.menuText.binding.optionStyle)
        // The style option opens the dialog straight on the full style list.
        assertEquals(View.VISIBLE, dialog(activity).binding.llBottomList.visibility)
        click(dialog(activity).binding.btnClose) // back to typing
        assertEquals(listOf(View.VISIBLE, View.GONE), dialog(activity).binding.let { listOf(it.llBottomKeyboard.visibility, it.llBottomList.visibility) })
        // enter() lays rcvStyles out itself, so its tile can be clicked while the list is gone;
        // the text is passed back unchanged.
        enter(activity, layer.textItem.text, { it.binding.rcvStyles }, 12)
        assertEquals(AddTextPresets.styles[12].font, texts(activity).first { it.layerId == layer.layerId }.textItem.font)
    }

    @Test
    fun emptyTextAddsNothing() {
        val activity = open()
        val before = texts(activity).size
        click(activity.findViewById(R.id.btn_add_text))
        // An empty text followed by Done must leave the number of text layers as it was.
        enter(activity, "", { it.binding.rcvStylesShort }, 0)
        assertEquals(before, texts(activity).size)
    }
}
