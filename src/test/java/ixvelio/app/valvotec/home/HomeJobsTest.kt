/*
 * Checks where the home screens send the user. Each test builds a screen with Robolectric, acts on
 * it, and reads the next started intent to see which activity or action it asked for. Where a
 * picker or camera would answer, the test feeds the result back with receiveResult. State is set
 * up before the screen starts, such as granted media permissions, a resolvable camera, Remote
 * Config defaults or a cached template in the snap_edit preferences. Views are found by walking
 * the whole window tree, not by id.
 */
package ixvelio.app.valvotec.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.dialog.AlertDialogFragment
import com.google.gson.Gson
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.data.HomeTemplateCategory
import ixvelio.app.valvotec.data.template.Template
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity
import ixvelio.app.valvotec.screen.home.list.TemplateListActivity
import ixvelio.app.valvotec.screen.home.main.HomeActivity
import ixvelio.app.valvotec.screen.home.main.HomeTemplateActivity
import ixvelio.app.valvotec.screen.home.view.HomeEditCutoutView
import ixvelio.app.valvotec.screen.home.view.HomeTemplateItemView
import ixvelio.app.valvotec.screen.home.view.TemplateEmptyItemView
import ixvelio.app.valvotec.screen.home.view.TemplateTitleView
import ixvelio.app.valvotec.screen.picker.ImagePickerActivity
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingBackgroundActivity
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingImageData
import ixvelio.app.valvotec.screen.setting.SettingActivity
import ixvelio.app.valvotec.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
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

    /**
     * Each test has its own application, so the getter looks it up on every use instead of holding
     * one.
     */
    private val ctx get() = RuntimeEnvironment.getApplication()

    /**
     * Both the newer and older media-read permissions are granted, so the check passes whichever
     * one the app asks for on the simulated SDK.
     */
    private fun grantImages() = shadowOf(ctx).grantPermissions(
        "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    /**
     * Builds the activity and runs it through resume before returning it; the intent defaults to a
     * plain one for the type.
     */
    private fun <T : AppCompatActivity> start(type: Class<T>, intent: Intent = Intent(ctx, type)): T =
        Robolectric.buildActivity(type, intent).setup().get().also {
            // past the quick-click guard's first 600 ms
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

    private inline fun <reified V : View> find(view: View): List<V> = views(view).filterIsInstance<V>()

    /**
     * Depth-first list of the view and all of its descendants, parents before children, with
     * hidden views included.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Template cards, both real and empty placeholders, wherever they sit in the tree.
     */
    private fun items(view: View): List<View> = views(view).filter { it is HomeTemplateItemView || it is TemplateEmptyItemView }

    /**
     * Each call consumes one recorded start, so calls must follow the order in which the screen
     * starts activities.
     */
    private fun Activity.next(): Intent = waitFor { shadowOf(this).nextStartedActivity }

    @Test
    fun feedOpensCategoryListAndTemplateEditor() {
        val home = start(HomeActivity::class.java)
        // The first category title appears once the feed has loaded from the server, and its more
        // button opens that category's list.
        val title = waitFor { find<TemplateTitleView>(home.window.decorView).firstOrNull() }
        title.binding.ivMore.performClick()
        val list = home.next()
        assertEquals(TemplateListActivity::class.java.name, list.component!!.className)
        val category = list.getParcelableExtra<HomeTemplateCategory>("data")!!
        // The list receives the category as its data extra, and it is matched by id to the title's
        // item.
        assertEquals(title.item.id, category.id)
        val listScreen = start(TemplateListActivity::class.java, list)
        assertTrue(waitFor { items(listScreen.window.decorView).takeIf { it.isNotEmpty() } }.isNotEmpty())

        // Back on home, the first template card must open the editor with a Template extra.
        waitFor { items(home.window.decorView).firstOrNull() }.performClick()
        val editor = home.next()
        assertEquals(LayerEditorActivity::class.java.name, editor.component!!.className)
        assertTrue(editor.getParcelableExtra<Template>("data") != null)
    }

    @Test
    fun photoLibraryPicksThenRemovesBackground() {
        grantImages()
        val home = start(HomeActivity::class.java)
        home.binding.ivPhoto.performClick()
        val picker = home.next()
        assertEquals(ImagePickerActivity::class.java.name, picker.component!!.className)
        val image = Uri.parse("content://media/external/images/media/7")
        // The picker's answer is faked as a content uri in the result data, and home must pass
        // that same uri on as the removal screen's data.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, Intent().setData(image))
        val removing = home.next()
        assertEquals(RemovingBackgroundActivity::class.java.name, removing.component!!.className)
        assertEquals(image, removing.data)
    }

    @Test
    fun cameraShootsIntoProviderFileThenRemovesBackground() {
        val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A resolve entry for ACTION_IMAGE_CAPTURE lets the app find a camera; without it, the
        // package manager resolves nothing for that intent.
        shadowOf(ctx.packageManager).addResolveInfoForIntent(capture, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "camera"; name = "Camera" }
        })
        val home = start(HomeActivity::class.java)
        home.binding.ivTakePhoto.performClick()
        val shot = home.next()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.action)
        val output = shot.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output uri must use the app's own provider authority. Because the camera answers
        // with no intent, the removal screen receives this same output uri.
        assertEquals("ixvelio.app.valvotec.provider", output.authority)
        shadowOf(home).receiveResult(shot, Activity.RESULT_OK, null)
        val removing = home.next()
        assertEquals(RemovingBackgroundActivity::class.java.name, removing.component!!.className)
        assertEquals(output, removing.data)
    }

    @Test
    fun sharedImageAndDeepLinkGoToBackgroundRemoval() {
        grantImages()
        val shared = Uri.parse("content://media/external/images/media/8")
        // A shared EXTRA_STREAM and a deep link carrying the encoded uri in its uri parameter must
        // both lead straight to background removal with that uri.
        val fromShare = start(HomeActivity::class.java, Intent(ctx, HomeActivity::class.java).putExtra(Intent.EXTRA_STREAM, shared))
        assertEquals(shared, fromShare.next().data)
        val linked = Uri.parse("content://media/external/images/media/9")
        val link = Intent(ctx, HomeActivity::class.java).setData(Uri.parse("valvotec://open?uri=" + Uri.encode(linked.toString())))
        val removing = start(HomeActivity::class.java, link).next()
        assertEquals(RemovingBackgroundActivity::class.java.name, removing.component!!.className)
        assertEquals(linked, removing.data)
    }

    @Test
    fun versionCheckShowsForcedOrOptionalUpdateThatOpensStore() {
        val remote = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
        // Status 2 must give a dialog that cannot be cancelled and status 1 one that can. In both
        // cases the positive button opens a store details page and finishes home.
        for (status in listOf(2, 1)) {
            // The defaults are copied from the current values with only VERSION_CONFIG replaced,
            // so the other keys stay as they were.
            remote.setDefaultsAsync(HashMap<String, Any>(remote.all).apply { put("VERSION_CONFIG", "{\"status\":$status,\"max_version_show\":\"9.9.9\"}") })
            val home = start(HomeActivity::class.java)
            // The dialog counts only once its view exists, so the click lands on an inflated
            // layout.
            val dialog = waitFor { home.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().firstOrNull()?.takeIf { it.view != null } }
            assertEquals(status == 1, dialog.isCancelable)
            dialog.requireView().findViewById<View>(R.id.tvAlertPositive).performClick()
            val store = home.next()
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertTrue(store.data.toString().contains("details?id="))
            assertTrue(home.isFinishing)
        }
    }

    @Test
    fun cachedProjectIsOfferedAndOpenedInEditor() {
        val template = app.billing.AppConfig.loadHomeTemplates().first().items!!.first()
        // The first home template is stored as JSON under CACHE_TEMPLATE before home starts. Home
        // must offer it in a dialog, and confirming opens the editor with a template of the same
        // id.
        ctx.getSharedPreferences("snap_edit", 0).edit().putString("CACHE_TEMPLATE", Gson().toJson(template)).commit()
        val home = start(HomeActivity::class.java)
        val dialog = waitFor { home.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().firstOrNull()?.view }
        dialog.findViewById<View>(R.id.tvAlertPositive).performClick()
        val editor = home.next()
        assertEquals(LayerEditorActivity::class.java.name, editor.component!!.className)
        assertEquals(template.id, editor.getParcelableExtra<Template>("data")!!.id)
    }

    @Test
    fun toolbarOpensPlansAndSettings() {
        val home = start(HomeActivity::class.java)
        // The pro badge opens plans tagged home_pro_icon and the menu button opens settings;
        // next() runs once per click, in that order.
        home.binding.ivProBadgeSetting.performClick()
        val plans = home.next()
        assertEquals(PremiumPlanActivity::class.java.name, plans.component!!.className)
        assertEquals("home_pro_icon", plans.getStringExtra("source"))
        home.binding.ibMenu.performClick()
        assertEquals(SettingActivity::class.java.name, home.next().component!!.className)
    }

    @Test
    fun unpaidUserFromOnboardingGetsPremiumPopup() {
        // With KEY_FROM_ONBOARDING true and nothing bought, home starts plans at once, tagged
        // splash_screen.
        val home = start(HomeActivity::class.java, Intent(ctx, HomeActivity::class.java).putExtra("KEY_FROM_ONBOARDING", true))
        val plans = home.next()
        assertEquals(PremiumPlanActivity::class.java.name, plans.component!!.className)
        assertEquals("splash_screen", plans.getStringExtra("source"))
    }

    @Test
    fun cutoutTemplatesShowCutoutCardAndTemplates() {
        // The data carries an original image uri and a cutout file uri under cacheDir. The screen
        // must show the cutout card and at least one template item.
        val data = RemovingImageData(Uri.parse("content://media/external/images/media/1"), Uri.fromFile(ctx.cacheDir.resolve("cutout.png")))
        val screen = start(HomeTemplateActivity::class.java, Intent(ctx, HomeTemplateActivity::class.java).putExtra("data", data))
        waitFor { find<HomeEditCutoutView>(screen.window.decorView).firstOrNull() }
        assertTrue(waitFor { items(screen.window.decorView).takeIf { it.isNotEmpty() } }.isNotEmpty())
    }
}
