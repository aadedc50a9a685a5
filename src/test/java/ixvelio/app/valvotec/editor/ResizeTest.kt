/*
 * Drives the editor's resize flow under Robolectric. A template opens in LayerEditorActivity, and
 * its resize button starts ResizeActivity for a result. A size is picked there, and the result is
 * handed back to the editor with receiveResult. The helpers must run in the order openEditor,
 * openResize, a choice, then done, because each one waits on the main looper for the screen the
 * step before produced. Every check compares the preview's ConstraintLayout dimension ratio, and
 * the layer ids and transforms, before and after. The last custom size is kept in the snap_edit
 * preferences between openings.
 */
package ixvelio.app.valvotec.editor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.billing.AppConfig
import app.dialog.CustomSizeDialogFragment
import com.google.gson.Gson
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.TestServer
import ixvelio.app.valvotec.data.ResizeCustomSize
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity
import ixvelio.app.valvotec.screen.editor.resize.ResizeActivity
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResizeTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            // Reading the lazy address starts the local server once per JVM, before any test, so
            // the app's network calls have a place to go.
            TestServer.address
        }
    }

    /**
     * Each Robolectric test gets a new application, and Koin is stopped after every test so the
     * next application can start it again.
     */
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    /**
     * Advances the simulated clock by one second and runs the main-looper tasks that fall due,
     * including delayed ones that a plain idle would leave queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun openEditor(): LayerEditorActivity {
        // first throws NoSuchElementException if no bundled home template has this id.
        val template = AppConfig.loadHomeTemplates().flatMap { it.items.orEmpty() }.first { it.id == "trending_sale_poster" }
        val intent = Intent(RuntimeEnvironment.getApplication(), LayerEditorActivity::class.java).putExtra("data", template)
        val activity = Robolectric.buildActivity(LayerEditorActivity::class.java, intent).setup().get()
        // The container is ready once it holds one child per concept plus one more; with three
        // concepts that is four children.
        waitFor { activity.getPreviewView().layerContainerView.childCount.takeIf { it == 1 + template.concepts.size } }
        idle()
        return activity
    }

    /** The editor's resize button: the resize screen as the editor starts it, with the editor's data. */
    private fun openResize(editor: LayerEditorActivity): Pair<Intent, ResizeActivity> {
        idle()
        editor.binding.menuMain.findViewById<View>(R.id.btn_resize).performClick()
        // The click starts ResizeActivity for a result; waitFor polls until Robolectric records
        // that start, and the screen is then built from that same intent so it sees the editor's
        // data extra.
        val started = waitFor { shadowOf(editor).nextStartedActivityForResult }
        val resize = Robolectric.buildActivity(ResizeActivity::class.java, started.intent).setup().get()
        idle()
        return started.intent to resize
    }

    /**
     * Ids in list order, so an index found here is also the adapter position used with
     * findViewHolderForAdapterPosition.
     */
    private fun offered(resize: ResizeActivity) = resize.controller.items.map { it.id }

    /** Done on the resize screen, its result handed back to the editor. */
    private fun done(editor: LayerEditorActivity, request: Intent, resize: ResizeActivity) {
        idle()
        resize.binding.tvDone.performClick()
        // The success message must show at once, but the screen finishes only after delayed work,
        // so two one-second idles run before isFinishing is checked.
        assertTrue(resize.binding.messageSuccess.visibility == View.VISIBLE)
        idle()
        idle()
        assertTrue(resize.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(resize).resultCode)
        // The request intent is passed back so the editor's pending request can be matched,
        // together with the resize screen's code and data.
        shadowOf(editor).receiveResult(request, shadowOf(resize).resultCode, shadowOf(resize).resultIntent)
        idle()
    }

    private fun canvasRatio(editor: LayerEditorActivity) =
        (editor.binding.previewLayout.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio

    private fun customSize(resize: ResizeActivity, width: String, height: String): CustomSizeDialogFragment {
        // single() fails unless exactly one custom-size dialog is attached; the same instance is
        // returned so its Apply state can be read after each edit.
        val dialog = resize.supportFragmentManager.fragments.filterIsInstance<CustomSizeDialogFragment>().single()
        dialog.binding.wEdt.setText(width)
        dialog.binding.hEdt.setText(height)
        return dialog
    }

    @Test
    fun templateRatioAndCustomSizeResizeTheCanvasKeepingLayers() {
        val editor = openEditor()
        val container = editor.getPreviewView().layerContainerView
        // Layer ids and transforms are captured first, and the later asserts need both lists to be
        // equal, so a resize must keep the layer order and every transform.
        val layersBefore = (0 until container.childCount).map { container.getChildAt(it).id }
        val transformsBefore = layersBefore.map { editor.getPreviewView().getTransformInfo(it) }

        var (request, resize) = openResize(editor)
        val data = request.getParcelableExtra<ResizeActivity.ResizeData>("data")!!
        // The editor passes its current ratio in the data extra, and the original size is always
        // offered first.
        assertEquals(canvasRatio(editor), "${data.aspectRatio.width}:${data.aspectRatio.height}")
        assertEquals("Template_Original_Id", offered(resize).first())
        // 1:1 from the offered template sizes.
        val list = resize.binding.recyclerView
        val square = offered(resize).indexOf("template_white_square")
        // Scrolling comes first because a view holder exists only for a bound position; waitFor
        // retries until the RecyclerView has laid it out.
        list.scrollToPosition(square)
        idle()
        waitFor { list.findViewHolderForAdapterPosition(square)?.itemView }.performClick()
        done(editor, request, resize)
        assertEquals("1080:1080", canvasRatio(editor))
        assertEquals(layersBefore, (0 until container.childCount).map { container.getChildAt(it).id })
        assertEquals(transformsBefore, layersBefore.map { editor.getPreviewView().getTransformInfo(it) })

        // A new custom size: 50 is out of range and can't be applied, 1200x800 is applied.
        openResize(editor).let { request = it.first; resize = it.second }
        resize.binding.tvCustomSize.performClick()
        idle()
        // 50 is below the 100 minimum, so Apply stays off and the subtitle states the 100 to 4032
        // range.
        val dialog = customSize(resize, "50", "800")
        assertFalse(dialog.binding.tvApply.isEnabled)
        assertEquals(resize.getString(R.string.dialog_template_custom_size_message, 100, 4032), dialog.binding.subTitle.text.toString())
        // Same dialog, now at 1200x800, which is inside the range.
        customSize(resize, "1200", "800")
        assertTrue(dialog.binding.tvApply.isEnabled)
        idle()
        dialog.binding.tvApply.performClick()
        idle()
        // A custom choice gets an id built from its size, here template_custom_1200_800.
        assertEquals("template_custom_1200_800", resize.controller.selectedTemplate?.id)
        resize.binding.tvFill.performClick()
        done(editor, request, resize)
        val result = shadowOf(resize).resultIntent.getParcelableExtra<ResizeActivity.ResizeResult>("data")!!
        // Before is 1080:1080 from the first round and after is 1200:800, followed by the FILL
        // mode picked just above.
        assertEquals(listOf("1080:1080", "1200:800", "FILL"), listOf(result.originalAspectRatio, result.newAspectRatio).map { "${it.width}:${it.height}" } + result.type)
        assertEquals("1200:800", canvasRatio(editor))
        assertEquals(layersBefore, (0 until container.childCount).map { container.getChildAt(it).id })

        // The last custom size is offered again, after the original.
        resize = openResize(editor).second
        // The original comes first, then the stored custom size.
        assertEquals(listOf("Template_Original_Id", "template_custom_1200_800"), offered(resize).take(2))
    }

    @Test
    fun resizeIsUndoneAndRedone() {
        val editor = openEditor()
        val original = canvasRatio(editor)
        val (request, resize) = openResize(editor)
        val list = resize.binding.recyclerView
        val square = offered(resize).indexOf("template_white_square")
        list.scrollToPosition(square)
        idle()
        waitFor { list.findViewHolderForAdapterPosition(square)?.itemView }.performClick()
        done(editor, request, resize)
        assertEquals("1080:1080", canvasRatio(editor))
        // Undo must restore the pre-resize ratio and redo must reapply 1080:1080; an idle after
        // each click lets the change reach the layout params.
        editor.binding.undo.performClick()
        idle()
        assertEquals(original, canvasRatio(editor))
        editor.binding.redo.performClick()
        idle()
        assertEquals("1080:1080", canvasRatio(editor))
    }

    @Test
    fun customSizeOlderThanADayIsNotOffered() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
        // 25 × 3,600,000 ms = 90,000,000 ms before now, which is one hour past a day.
        val dayAndHourAgo = System.currentTimeMillis() - 25 * 3600_000L
        // The entry is written under the file and key the app reads, and commit() finishes before
        // any screen starts.
        prefs.edit().putString("RESIZE_CUSTOM_SIZE", Gson().toJson(ResizeCustomSize(1200, 800, dayAndHourAgo))).commit()
        val resize = openResize(openEditor()).second
        assertFalse(offered(resize).contains("template_custom_1200_800"))
        assertFalse(offered(resize).contains("template_white_custom"))
    }
}
