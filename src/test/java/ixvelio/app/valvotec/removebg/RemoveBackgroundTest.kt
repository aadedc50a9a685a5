/*
 * Runs background removal under Robolectric against TestServer, starting from home with a file uri
 * rather than through the picker. removeFromHome builds home, hands it the image, starts the
 * removal screen from the intent home sent and idles a second; each test then waits for that
 * screen to finish. An image with a red square must come back cut to the square's box and lead
 * home to the template screen. An all-white image must end in the no-subject dialog and close with
 * no result.
 */
package ixvelio.app.valvotec.removebg

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import app.dialog.AlertDialogFragment
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.TestServer
import ixvelio.app.valvotec.screen.home.main.HomeActivity
import ixvelio.app.valvotec.screen.home.main.HomeTemplateActivity
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingBackgroundActivity
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingImageData
import ixvelio.app.valvotec.waitFor
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemoveBackgroundTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            // Read once before any test, so TestServer is set up before removal contacts it.
            TestServer.address
        }
    }

    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    private val app get() = RuntimeEnvironment.getApplication()

    /** A 200x200 white image, with a red square at 60..140 when [square]. */
    private fun image(square: Boolean): Uri {
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // until excludes 140, so the square covers 60..139, 80 pixels each way.
        if (square) for (x in 60 until 140) for (y in 60 until 140) bitmap.setPixel(x, y, Color.RED)
        // The file is named after the flag, so the two images never overwrite each other.
        val file = File(app.cacheDir, "picked_$square.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Home sends the image to background removal, which runs against the stand-in server until it closes. */
    private fun removeFromHome(uri: Uri): Triple<HomeActivity, Intent, RemovingBackgroundActivity> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The picked image goes to home directly, skipping the picker.
        HomeActivity.onImagePicked(home, uri)
        val sent = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(RemovingBackgroundActivity::class.java.name, sent.component!!.className)
        val removing = Robolectric.buildActivity(RemovingBackgroundActivity::class.java, sent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return Triple(home, sent, removing)
    }

    @Test
    fun squareOnWhiteIsCutOutAndOpensTemplates() {
        val picked = image(square = true)
        val (home, sent, removing) = removeFromHome(picked)
        waitFor { removing.isFinishing.takeIf { it } }
        val result = shadowOf(removing)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // Home gets the removal result by hand and is expected to start the template screen.
        shadowOf(home).receiveResult(sent, result.resultCode, result.resultIntent)
        val next = waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(HomeTemplateActivity::class.java.name, next.component!!.className)
        val data = next.getParcelableExtra<RemovingImageData>("data")!!
        // the original goes on as the copy that was read, a file
        assertEquals(200, BitmapFactory.decodeFile(data.originalUri.path).width)
        // cut to the square's box, the square kept opaque
        val cutout = File(data.cutoutUri.path!!).inputStream().use { BitmapFactory.decodeStream(it) }
        // 80 is 140 minus 60, the square's width and height.
        assertEquals(80, cutout.width)
        assertEquals(80, cutout.height)
        // (40, 40) is the cutout's middle; red above 240 and green below 16 allow small colour
        // drift.
        val pixel = cutout.getPixel(40, 40)
        assertTrue(Color.alpha(pixel) == 255 && Color.red(pixel) > 240 && Color.green(pixel) < 16)
    }

    @Test
    fun allWhiteImageShowsNoSubjectFoundAndClosesWithoutResult() {
        val (_, _, removing) = removeFromHome(image(square = false))
        // The wait goes on until the dialog's view exists, so its title can be read.
        val dialog = waitFor { removing.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().firstOrNull()?.view }
        assertEquals(removing.getString(R.string.popup_error_no_subject_title), dialog.findViewById<android.widget.TextView>(R.id.tvAlertTitle)?.text?.toString())
        dialog.findViewById<View>(R.id.tvAlertPositive).performClick()
        waitFor { removing.isFinishing.takeIf { it } }
        // Canceled with no data, so home gets nothing to open.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(removing).resultCode)
        assertNull(shadowOf(removing).resultIntent)
    }
}
