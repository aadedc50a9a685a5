/*
 * Drives the app's start under Robolectric against a local test server. The splash must open home,
 * home must show the bundled canvas-size texts, and the server must get a token registration
 * naming the app's package. Koin is stopped after each test so the next one can start it afresh.
 */
package ixvelio.app.valvotec

import ixvelio.app.valvotec.screen.home.main.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import startup.SplashActivity

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.address
        }
    }

    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    @Test
    fun launcherOpensHomeWithBundledTemplatesAndRegistersTheDevice() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, next.component!!.className)

        // Home is built from the intent the splash started, so it gets that intent's extras.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val texts = waitFor { visibleTexts(home.window.decorView).takeIf { it.containsAll(listOf("Canvas sizes", "Square")) } }
        println("Activity: ${home.javaClass.name}")
        texts.forEach { println("Text: $it") }

        val registered = waitFor { TestServer.get("backend.example/api/apps/register_token.php").takeIf { it.contains("ixvelio.app.valvotec") } }
        println("Registered: $registered")
        // This check is stricter than the wait: the package must appear as a JSON "package" field.
        assertTrue(registered.contains("\"package\":\"ixvelio.app.valvotec\""))
    }
}
