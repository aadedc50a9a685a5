/*
 * Walks the onboarding pages with the next button and checks both the subtitle of each page and
 * the hand-off to home.
 */
package ixvelio.app.valvotec.onboarding

import android.widget.TextView
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.screen.home.main.HomeActivity
import ixvelio.app.valvotec.screen.onboarding.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    companion object {
        // The app's HTTP client and network clock go to the stand-in server, never outside.
        @JvmStatic
        @org.junit.BeforeClass
        fun server() {
            ixvelio.app.valvotec.TestServer.address
        }
    }

    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    @Test
    fun onboardingShowsItsThreePagesThenOpensHome() {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // Each of the three rounds reads the shown subtitle, checks that nothing has started yet,
        // and then clicks next. Only the third click may start HomeActivity, with
        // KEY_FROM_ONBOARDING true, and it must finish onboarding.
        val titles = (1..3).map {
            val shown = onboarding.findViewById<TextView>(R.id.tvOnboardingSubTitle).text.toString()
            assertTrue(shadowOf(onboarding).nextStartedActivity == null)
            onboarding.findViewById<TextView>(R.id.btnOnboardingNext).performClick()
            shown
        }
        assertEquals(listOf("Remove backgrounds", "Start from templates", "Edit every layer"), titles)
        val home = shadowOf(onboarding).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertTrue(home.getBooleanExtra("KEY_FROM_ONBOARDING", false))
        assertTrue(onboarding.isFinishing)
    }
}
