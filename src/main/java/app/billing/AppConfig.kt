/*
 * Reads keyed string values from the object returned by f_2.P() and turns them into typed
 * settings: fetch settings, version data, an ads flag, dynamic analytics property keys and home
 * screen templates. JSON parsing goes through parseConfig, which returns null instead of throwing,
 * so callers either fall back to a default or pass the null on. fetchRemoteConfig links the parts:
 * it gets the fetch interval from loadFetchConfig and applies it, waits for fetchAndActivate, and
 * only then calls setUserProperties.
 */
package app.billing

import analytics.EventLogger
import androidx.compose.ui.platform.b1_2
import context.AppContext
import blocking.BlockingCalls
import com.google.android.gms.internal.measurement.v0_2
import com.google.android.gms.tasks.Tasks
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import json.JsonConverter
import logging.AppLogger
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.data.FetchConfig
import ixvelio.app.valvotec.data.HomeTemplateCategory
import ixvelio.app.valvotec.data.PremiumPlan
import ixvelio.app.valvotec.data.UserPropertyConfig
import ixvelio.app.valvotec.data.VersionConfig
import ixvelio.app.valvotec.util.AdFreeCheck
import support.AppSupport
import tasks.FileUriHelper
import templates.DefaultTemplates

object AppConfig {
    @JvmField
    val gson = JsonConverter()
    private const val FETCH_CONFIG = "CONFIG"
    private const val VERSION_CONFIG = "VERSION_CONFIG"
    private const val VERSION_ADMOB_ENABLE = "VERSION_ENABLE_ADMOB"
    private const val DYNAMIC_USER_PROPERTY_KEYS_CONFIG = "DYNAMIC_USER_PROPERTY_KEYS_CONFIG"
    private const val ANDROID_HOME_TEMPLATE_CONFIG = "ANDROID_HOME_TEMPLATE"

    val cache = com.bumptech.glide.f_2.P().getAll()

    /**
     * Computed from b1_2.p on first access and then kept for the life of the object; it may be
     * null.
     */
    @JvmStatic
    val premiumPlans: List<PremiumPlan>? by lazy(b1_2.p as () -> List<PremiumPlan>?)

    /**
     * These fields expose the Lazy holders themselves, so callers read .value, which runs the
     * supplier once.
     */
    @JvmField
    val lazyFeaturedPlans = lazy(b1_2.r)

    @JvmField
    val lazyPromoPlans = lazy(b1_2.q)

    @JvmField
    val lazyTrialPlans = lazy(b1_2.o)

    @JvmField
    val lazyLifetimePlans = lazy(b1_2.n)

    @JvmStatic
    fun loadFetchConfig(): FetchConfig {
        val json = com.bumptech.glide.f_2.P().getString(FETCH_CONFIG)
        val fetchConfig = parseConfig(FetchConfig::class.java, json) as FetchConfig?
        return fetchConfig ?: FetchConfig.defaultConfig
    }

    @JvmStatic
    fun loadHomeTemplates(): List<HomeTemplateCategory> {
        // The anonymous subclass keeps the generic argument past erasure, so .type reports
        // List<HomeTemplateCategory> rather than a raw List.
        val type = object : FilterKey<List<HomeTemplateCategory>>() {}.type
        return try {
            // The remote JSON is tried first. Any exception, including the empty-list check below,
            // switches to the bundled R.raw.templates. A failure while parsing that file is not
            // caught.
            val json = com.bumptech.glide.f_2.P().getString(ANDROID_HOME_TEMPLATE_CONFIG)
            val templates: List<HomeTemplateCategory> =
                this.gson.fromJsonType(json, type)
            if (templates.isEmpty()) throw IllegalStateException("Empty Template") else templates
        } catch (ignored: Exception) {
            // Fall back to the templates bundled with the app
            val resources = AppContext.get().resources
            val openRawResource = resources.openRawResource(R.raw.templates)
            val isr = InputStreamReader(
                openRawResource,
                Charsets.UTF_8
            )
            val br = BufferedReader(isr)
            val templates: List<HomeTemplateCategory> = gson.fromJsonType(
                br.use { it.readText() },
                type
            )
            templates
        }.map { category ->
            when {
                // Plain categories keep only their structure. Items of subtype
                // template_white_custom become DefaultTemplates.whiteCustomTemplate, and every
                // other item loses its concepts.
                AppSupport.isPlainCategory(category) -> category.run {
                    val cItems =
                        items?.map { if (it.subtype == "template_white_custom") DefaultTemplates.whiteCustomTemplate else it.copy(concepts = emptyList()) }
                    copy(items = cItems)
                }

                else -> {
                    val cItems = category.items?.map { template ->
                        val cConcepts = template.concepts.map { s ->
                            val cText = s.text?.let { ct ->
                                val text = ct.let {
                                    // Spacing above 1 is reset, to 0.3 for the text NEW COLLECTION
                                    // and to 0 otherwise. A null spacing counts as 0 and is kept.
                                    // For example, SALE at 2.5 becomes 0, and 0.8 is left alone.
                                    when {
                                        it.content == "NEW COLLECTION" && ((it.characterSpacing
                                            ?: 0f) > 1f) -> it.copy(
                                            characterSpacing = 0.3f
                                        )

                                        (it.characterSpacing ?: 0f) > 1f ->
                                            it.copy(characterSpacing = 0f)

                                        else -> it
                                    }
                                }
                                // Sizes above 90 are clamped to 84, so 120 becomes 84 and 90 stays
                                // 90. A null size counts as 24 and stays null.
                                if ((text.fontSize ?: 24f) > 90f) text.copy(fontSize = 84f) else text
                            }
                            s.copy(
                                text = cText,
                                position = s.position.copy(
                                    flipHorizontal = s.isFlipHorizontal(),
                                    flipVertical = s.isFlipVertical()
                                )
                            )
                        }
                        template.copy(concepts = cConcepts)
                    }
                    category.copy(items = cItems)
                }
            }
        }
    }

    /**
     * Returns null when parsing fails; unlike loadFetchConfig, there is no default.
     */
    @JvmStatic
    fun loadVersionConfig() = parseConfig(
        VersionConfig::class.java,
        com.bumptech.glide.f_2.P().getString(VERSION_CONFIG)
    ) as VersionConfig?

    @JvmStatic
    fun isAdMobEnabled(): Boolean {
        val adMobEnable = com.bumptech.glide.f_2.P().getString(VERSION_ADMOB_ENABLE)
        // True only when the stored string's versionCode is at least that of 1.9.3 and
        // AdFreeCheck, run through BlockingCalls.runBlocking, gives false. Because &&
        // short-circuits, AdFreeCheck runs only if the version test passes.
        return AppSupport.versionCode("1.9.3") <= AppSupport.versionCode(adMobEnable) &&
            !(BlockingCalls.runBlocking(AdFreeCheck(null)) as Boolean)
    }

    /**
     * Any exception from gson.fromJson becomes null; callers cast the result themselves.
     */
    fun parseConfig(clazz: Class<*>?, json: String): Any? {
        return try {
            gson.fromJson(clazz, json)
        } catch (ignored: Exception) {
            null
        }
    }

    fun setUserProperties() {
        val analytics = EventLogger.firebaseAnalytics().a
        val i = isAdMobEnabled().toString()
        val key = "ads_enabled"
        analytics.c(v0_2(analytics, null, key, i, false))

        // Each key in the dynamic config is read from the same source, and keys with an empty
        // value are skipped. A null config or key list sends nothing beyond ads_enabled.
        val config = parseConfig(
            UserPropertyConfig::class.java,
            com.bumptech.glide.f_2.P().getString(DYNAMIC_USER_PROPERTY_KEYS_CONFIG)
        ) as UserPropertyConfig?

        config?.keys?.forEach { foreachLet ->
            val value = com.bumptech.glide.f_2.P().getString(foreachLet)
            if (value.isNotEmpty()) {
                EventLogger.firebaseAnalytics().let {
                    val i = it.a
                    val key = foreachLet
                    i.c(v0_2(i, null, key, value, false))
                }
            }
        }
    }

    suspend fun fetchRemoteConfig() {
        try {
            val config = com.bumptech.glide.f_2.P()

            val builder = androidx.emoji2.text.y_2()
            // A null interval counts as 0 hours; 12 hours becomes 43200 seconds.
            builder.a(TimeUnit.HOURS.toSeconds(loadFetchConfig().fetchIntervalInHours ?: 0L))
            val settings = androidx.emoji2.text.y_2(builder)
            // Apply the fetch interval settings before fetching
            val task = Tasks.call(config.executor, com.airbnb.lottie.f_2(6, config, settings))
            FileUriHelper.await(task)

            FileUriHelper.await(config.fetchAndActivate())

            // Reached only after both awaits succeed. If any earlier step throws, no user
            // properties are set.
            setUserProperties()
        } catch (e: Exception) {
            // Failures are reported, logged under the tag LogService and swallowed, so no
            // Exception reaches the caller.
            val logger = AppLogger.tree
            logger.report(e)
            val message = "Something went wrong when setting up firebase, reason " + e.message
            logger.tag("LogService")
            logger.error(null, message)
        }
    }
}
