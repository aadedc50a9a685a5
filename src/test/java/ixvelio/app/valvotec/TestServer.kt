package ixvelio.app.valvotec

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * Test helpers: the stand-in server of stubs/server (started once per test JVM unless the build names
 * one with -Dvalvotec.server), and waiting for the app's background work while the main looper runs.
 */
object TestServer {
    /**
     * Lazy, so the server starts on the first read only. Writing the address back into the
     * property makes any later read of valvotec.server reuse this server instead of starting
     * another.
     */
    val address: String by lazy {
        // Port 0 lets the system pick a free port, and the real port is read back from the started
        // server.
        System.getProperty("valvotec.server").orEmpty().ifEmpty {
            // LocalServer sits in the default package, so it is reached by name.
            val server = Class.forName("LocalServer").getMethod("start", Int::class.java).invoke(null, 0)
                as com.sun.net.httpserver.HttpServer
            "http://127.0.0.1:${server.address.port}".also { System.setProperty("valvotec.server", it) }
        }
    }

    fun get(hostAndPath: String): String =
        (URL("$address/$hostAndPath").openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()
}

/** Runs the main looper until [condition] gives a value, or fails after [seconds]. */
fun <T : Any> waitFor(seconds: Int = 20, condition: () -> T?): T {
    // The deadline uses wall time. A 20 ms sleep between polls keeps the loop from spinning.
    val end = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        // A null means "not yet". The condition runs after the looper has idled, so work posted
        // before this pass has already run.
        condition()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("condition not met in $seconds s")
}

/** The texts of the visible TextViews under [view]. */
fun visibleTexts(view: View): List<String> = when {
    // isShown also looks at the ancestors, so a hidden parent hides the whole subtree.
    !view.isShown -> emptyList()
    // Blank texts count as not visible.
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
