/*
 * Robolectric tests drive the settings screen as it opens from the home screen's menu button.
 * openSettings checks that the menu click starts SettingActivity and builds that activity from the
 * same intent. clickRow clicks one view, drains the main looper and returns the activity start the
 * click queued. With these, the tests check the intent each row starts, that the watermark toggle
 * is stored in the snap_edit preferences and read back by a new activity, and what each rating
 * answer starts and records.
 */
package ixvelio.app.valvotec.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import app.dialog.RatingDialogFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.TestServer
import ixvelio.app.valvotec.screen.home.main.HomeActivity
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity
import ixvelio.app.valvotec.screen.setting.SettingActivity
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    companion object {
        /**
         * Reads TestServer.address once before any test and drops the value, so the read matters
         * only for what getting it does inside TestServer.
         */
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.address
        }
    }

    /**
     * Stops the global Koin context after each test, so the next test's activities start without
     * one.
     */
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    /**
     * The menu click only queues the start. nextStartedActivity takes the intent off the shadow's
     * queue, and SettingActivity is built from that intent so it gets whatever the home screen put
     * in it.
     */
    private fun openSettings(): SettingActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.menuButton.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
    }

    /**
     * Idling the main looper runs the work the click posted before the queue is read. The result
     * is null when the click started nothing, so callers use !! only where a start is required.
     */
    private fun SettingActivity.clickRow(id: Int): Intent? {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun settingsOpenFromHomeAndEachRowStartsItsScreen() {
        val settings = openSettings()
        // The Pro banner gets the biggest sale among the stand-in's plans, which has none.
        val sale = waitFor(60) { settings.findViewById<android.widget.TextView>(R.id.tvSale).text.toString().takeIf { it.isNotEmpty() } }
        assertEquals(settings.getString(R.string.premium_plan_badge_sale_up_to, 0), sale)
        val terms = settings.clickRow(R.id.llTerms)!!
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals(settings.getString(R.string.terms_of_service_url), terms.dataString)
        assertEquals(settings.getString(R.string.terms_and_policy_url), settings.clickRow(R.id.llPolicy)!!.dataString)
        val mail = settings.clickRow(R.id.llFeedback)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("ValvoTec feedback (version 1.9.3)", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // Both entries must open the plan screen; they differ only in the source extra each one
        // passes.
        for ((row, source) in listOf(R.id.llPro to "setting_premium_plan", R.id.unlockProBanner to "setting_premium_banner")) {
            val pro = settings.clickRow(row)!!
            assertEquals(PremiumPlanActivity::class.java.name, pro.component!!.className)
            assertEquals(source, pro.getStringExtra("source"))
        }
        val share = settings.clickRow(R.id.llShare)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val shared = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=ixvelio.app.valvotec"))
        // No fragment exists before the rate click, so single() below proves that click added
        // exactly one fragment, the rating dialog.
        assertTrue(settings.supportFragmentManager.fragments.isEmpty())
        settings.clickRow(R.id.llRate)
        assertTrue(settings.supportFragmentManager.fragments.single() is RatingDialogFragment)
        settings.clickRow(R.id.btnBack)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun watermarkSwitchIsStoredAndReadBack() {
        val settings = openSettings()
        val switch = settings.findViewById<SwitchMaterial>(R.id.watermarkSwitch)
        val before = switch.isChecked
        settings.clickRow(R.id.llWatermark)
        // The default is the old value, so a key that was never written reads as unchanged and
        // fails the check, just as a wrong stored value would.
        assertEquals(!before, settings.getSharedPreferences("snap_edit", 0).getBoolean("enable_watermark", before))
        // A new activity built without an intent must show the stored value on its switch.
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(!before, again.findViewById<SwitchMaterial>(R.id.watermarkSwitch).isChecked)
    }

    @Test
    fun ratingDialogAnswersStartFeedbackMailOrStore() {
        for ((answer, action, data) in listOf(
            Triple(R.id.ll_sad, Intent.ACTION_SENDTO, "mailto:"),
            Triple(R.id.ll_happy, Intent.ACTION_VIEW, "market://details?id=ixvelio.app.valvotec"),
        )) {
            val settings = openSettings()
            settings.clickRow(R.id.llRate)
            val dialog = waitFor { settings.supportFragmentManager.fragments.singleOrNull() as? RatingDialogFragment }
            // Moves the main looper's clock one second ahead, running tasks posted with a delay up
            // to then, before the answer is clicked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            dialog.requireView().findViewById<View>(answer).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(settings).nextStartedActivity
            assertEquals(action, started.action)
            assertEquals(data, started.dataString)
            // Either answer must record the rating as submitted and dismiss the dialog.
            assertTrue(settings.getSharedPreferences("snap_edit", 0).getBoolean("submitted_rating", false))
            assertFalse(dialog.isAdded)
        }
    }
}
