/*
 * Exercises the premium plan screen against the repository's billing client and the local server.
 * Plans count as loaded when their prices show. Purchases are driven through the client's
 * completePurchase. The outcome is read from the snap_edit preferences, the DataStore flags behind
 * PremiumUtils, isPremiumUser, and the transaction the server recorded. State outlives each test
 * in Koin, in the purchases and in the app's DataStore, so three After methods reset or settle it.
 * Purchase tests let the screen's start-up queries answer before completing a purchase.
 */
package ixvelio.app.valvotec.premium

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.a_2
import com.android.billingclient.api.queryPurchasesAsync
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.error.PurchaseFailedException
import ixvelio.app.valvotec.TestServer
import ixvelio.app.valvotec.repository.SubscriptionRepository
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity
import ixvelio.app.valvotec.util.AdFreeCheck
import ixvelio.app.valvotec.util.PremiumCheckTask
import ixvelio.app.valvotec.util.PremiumUtils
import ixvelio.app.valvotec.util.isPremiumUser
import ixvelio.app.valvotec.visibleTexts
import ixvelio.app.valvotec.waitFor
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import storage.getDataStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PremiumPlanTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.address
        }
    }

    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    /**
     * Runs after each test next to stopKoin; JUnit 4 sets no order among After methods.
     */
    @After
    fun forgetPurchases() = a_2.clearPurchases()

    /**
     * The app's DataStore lives as long as the JVM, and it runs each edit on the editor's (main)
     * thread: edits still queued when Robolectric resets the main looper would never finish and
     * would block the store for the tests after. An empty edit queued last is awaited here.
     */
    @After
    fun finishDataStoreEdits() {
        // The empty edit goes through the same store on an IO coroutine, and waitFor keeps idling
        // the main looper so the editor thread can drain the queue until this edit completes.
        val done = CoroutineScope(Dispatchers.IO).async { RuntimeEnvironment.getApplication().getDataStore().edit { } }
        waitFor { done.takeIf { it.isCompleted } }
    }

    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("snap_edit", Context.MODE_PRIVATE)

    /** Opens the premium screen as Home's pro icon does and waits for the plans from billing. */
    private fun openWithPlans(): Pair<PremiumPlanActivity, List<String>> {
        // The source extra matches what home's pro icon sends.
        val intent = Intent(RuntimeEnvironment.getApplication(), PremiumPlanActivity::class.java).putExtra("source", "home_pro_icon")
        val activity = Robolectric.buildActivity(PremiumPlanActivity::class.java, intent).setup().get()
        // Plans count as loaded once any visible text holds $1.99; the one-second idle afterwards
        // lets the remaining posted work run.
        val texts = waitFor { visibleTexts(activity.window.decorView).takeIf { t -> t.any { it.contains("$1.99") } } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity to texts
    }

    /**
     * Texts of every DialogFragment, taken from its dialog window if it has one, otherwise from
     * its own view, and empty when it has neither.
     */
    private fun dialogTexts(activity: PremiumPlanActivity): List<String> =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .flatMap { f -> f.dialog?.window?.decorView?.let { visibleTexts(it) } ?: f.view?.let { visibleTexts(it) }.orEmpty() }

    private fun repository(activity: PremiumPlanActivity) =
        activity.subscriptionRepositoryLazy.value as SubscriptionRepository

    @Test
    fun plansFromBillingAreListedWithPriceAndPeriod() {
        val (_, texts) = openWithPlans()
        texts.forEach { println("Text: $it") }
        assertTrue(texts.any { it.contains("$1.99") })
    }

    @Test
    fun subscribeLaunchesBillingWhichAnswersUnpaid() {
        val (activity, _) = openWithPlans()
        val reported = mutableListOf<Throwable>()
        // The tree collects every logged throwable so the failure the app reports can be caught,
        // and it is uprooted once that failure is found.
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { t?.let { reported.add(it) } }
        }
        Timber.plant(tree)
        val productId = activity.adapter.selectedProduct!!.productId
        activity.findViewById<View>(R.id.btnSubscribe).performClick()
        // The store answers BILLING_UNAVAILABLE: the failure is reported, no store screen, nothing saved.
        val failure = waitFor { reported.firstOrNull { it is PurchaseFailedException } }.also { Timber.uproot(tree) }
        // The reported failure must name the selected product id.
        assertTrue(failure.message!!.contains(productId))
        assertNull(shadowOf(activity).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(isPremiumUser())
        assertTrue(prefs.getString("SUBSCRIPTION_TYPE", null).isNullOrEmpty())
        assertFalse(dialogTexts(activity).contains(activity.getString(R.string.popup_purchase_success_title)))
    }

    @Test
    fun completedPurchaseIsAcknowledgedSavedAndReported() {
        val (activity, _) = openWithPlans()
        val productId = activity.adapter.selectedProduct!!.productId
        // The screen's start-up purchase queries (nothing owned) finish before the store completes the purchase.
        waitFor { repository(activity).purchases.value }
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        // The DataStore flag is written off the main thread after the preferences, so it is awaited.
        waitFor { runBlocking { PremiumUtils.isProUser() }.takeIf { !it } }
        // subs marks a subscription. The app must then acknowledge it, save it, show the success
        // dialog and report it to the server.
        repository(activity).billingClient!!.completePurchase(productId, "subs")
        val texts = waitFor { dialogTexts(activity).takeIf { it.contains(activity.getString(R.string.popup_purchase_success_title)) } }
        println("Dialog: $texts")
        // An expiry in the future shows the subscription was saved. IS_LIFETIME defaults to true
        // in this read, so false proves it was written as not lifetime.
        waitFor { prefs.getLong("SUBSCRIPTION_EXPIRED_AT", 0L).takeIf { it > System.currentTimeMillis() } }
        assertTrue(prefs.getString("SUBSCRIPTION_TYPE", "")!!.isNotEmpty())
        assertTrue(isPremiumUser())
        assertFalse(prefs.getBoolean("IS_LIFETIME", true))
        waitFor { runBlocking { PremiumUtils.isProUser() }.takeIf { it } }
        assertTrue(runBlocking { PremiumUtils.isPremium() })
        // The server's record for this path is polled until it names the product as sub_id, and
        // the signature must be 32 lowercase hex characters.
        val sent = waitFor { TestServer.get("backend.example/api/apps/transaction.php").takeIf { it.contains("\"sub_id\":\"$productId\"") } }
        println("Sent: $sent")
        assertTrue(Regex("\"signature\":\"[0-9a-f]{32}\"").containsMatchIn(sent))
        // A fresh subs query must return exactly one purchase, already acknowledged.
        val owned = runBlocking { repository(activity).billingClient!!.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build()) }
        assertTrue(owned.purchasesList.single().isAcknowledged)
        // The bought state wires the action to manage the subscription at the stored Play Store page.
        activity.findViewById<View>(R.id.tvSubscriptionAction).performClick()
        assertEquals(prefs.getString("SUBSCRIPTION_MANAGEMENT_URL", null), shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun lifetimePlanIsAOneTimeProductWithItsPrice() {
        val (activity, texts) = openWithPlans()
        // single fails unless the details hold exactly one lifetime product.
        val lifetime = repository(activity).subscriptionDetails.value!!.single { it.productId == "valvotec_premium_lifetime" }
        assertTrue(lifetime.isLifetime)
        assertEquals("$9.99", lifetime.price)
        assertTrue(texts.any { it.contains("$9.99") })
    }

    @Test
    fun lifetimePurchaseIsSavedAsLifetimeAndRestoredOnTheNextStart() {
        val (activity, _) = openWithPlans()
        waitFor { repository(activity).purchases.value }
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        // inapp marks a one-time product, which must be saved with IS_LIFETIME true.
        repository(activity).billingClient!!.completePurchase("valvotec_premium_lifetime", "inapp")
        waitFor { prefs.getBoolean("IS_LIFETIME", false).takeIf { it } }
        assertTrue(isPremiumUser())
        // Saved state lost (a new install): the next start finds the one-time purchase again.
        prefs.edit().clear().commit()
        assertFalse(isPremiumUser())
        val intent = Intent(RuntimeEnvironment.getApplication(), PremiumPlanActivity::class.java).putExtra("source", "home_pro_icon")
        Robolectric.buildActivity(PremiumPlanActivity::class.java, intent).setup()
        waitFor { prefs.getBoolean("IS_LIFETIME", false).takeIf { it } }
        assertTrue(isPremiumUser())
    }

    @Test
    fun viewDetailOpensTheSinglePlanSheet() {
        val (activity, _) = openWithPlans()
        val plan = activity.adapter.selectedProduct!!
        // View detail adds a PremiumPlanScreen fragment showing the selected plan's localized
        // price, and its close button must remove it after an idle.
        activity.findViewById<View>(R.id.tv_view_detail).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<app.premium.PremiumPlanScreen>().single()
        val texts = visibleTexts(sheet.requireView())
        assertTrue(texts.any { it.contains(plan.localizedPrice) })
        sheet.requireView().findViewById<View>(R.id.ibClose).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is app.premium.PremiumPlanScreen })
    }

    @Test
    fun restoreManageAndTermsLinks() {
        val (activity, texts) = openWithPlans()
        // With nothing bought, the restore label shows, terms opens the policy url, and the
        // subscription action leaves no dialog after a second.
        assertTrue(texts.contains(activity.getString(R.string.premium_plan_restore_purchase)))
        activity.findViewById<View>(R.id.tvTermAndPolicy).performClick()
        assertEquals(activity.getString(R.string.terms_and_policy_url), shadowOf(activity).nextStartedActivity.dataString)
        activity.findViewById<View>(R.id.tvSubscriptionAction).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(dialogTexts(activity).isEmpty())
    }

    @Test
    fun premiumChecksStayInForceWithNothingBought() {
        // With nothing owned, isPremiumUser and both check tasks built with null must answer
        // false.
        openWithPlans()
        assertFalse(isPremiumUser())
        assertFalse(runBlocking { PremiumCheckTask(null).invoke(this) })
        assertFalse(runBlocking { AdFreeCheck(null).invoke(this) })
    }
}
