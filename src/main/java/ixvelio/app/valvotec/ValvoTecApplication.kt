/*
 * Starts the app process: records the singleton, starts logging, Stetho, AppInitializer, analytics
 * and remote config defaults, then starts Koin before any injected service is read. It then adds
 * two notification channels. Depending on install times and d_2 checks on REGISTERED_DEVICE_TOKEN
 * and REFERRER, it launches at most one background registration job, storing a new ReferrerClient
 * in deviceRegistrar first. saveReferrer stores a referrer later and starts its own job only while
 * that check is false.
 */
package ixvelio.app.valvotec

import android.app.Application
import android.app.NotificationManager
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.bumptech.glide.d_2
import com.facebook.stetho.Stetho
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LoggingTree
import notification.NotificationHelper
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import referrer.ReferrerClient
import clock.NetworkClock as AppServices
import timber.log.Timber
import utils.AppInitializer

class ValvoTecApplication : Application(), ImageLoaderFactory {

    companion object {
        /**
         * Set in onCreate; reading it, or context, before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: ValvoTecApplication

        /** The application, as a Context. */
        val context: android.content.Context
            get() = instance
    }

    /**
     * Stays null unless one of the two install branches in onCreate runs, and each of them
     * replaces it with a new ReferrerClient.
     */
    var deviceRegistrar: ReferrerClient? = null

    private val notificationHelper: NotificationHelper by inject()

    private val settingsStore: SettingsStore by inject()

    /**
     * Like the other by inject() fields, it resolves on first access, so it can't be read before
     * startKoin in onCreate.
     */
    private val appServices: AppServices by inject()

    /** Coil's loader for the whole app (Coil.imageLoader(context)) is the one Koin defines. */
    override fun newImageLoader(): ImageLoader = get()

    override fun onCreate() {
        super.onCreate()

        instance = this

        Timber.plant(LoggingTree())
        Stetho.initializeWithDefaults(this)
        AppInitializer.initialize(this)
        Firebase.analytics.setUserProperty("ENV", "PRODUCTION")

        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        startKoin {
            androidContext(this@ValvoTecApplication)
            modules(
                registry,
                splash,
                editor
            )
        }

        // This is the first read of appServices, so it must stay after startKoin, or the lazy
        // lookup would find Koin not yet started.
        appServices.timeService.load()

        // setup notifications channel
        with(notificationHelper) {
            addChannel(
                NotificationManager.IMPORTANCE_DEFAULT,
                "general_channel_id",
                context.getString(R.string.notification_general_channel_name),
                null
            )
            addChannel(
                NotificationManager.IMPORTANCE_HIGH,
                "news_channel_id",
                context.getString(R.string.notification_news_channel_name),
                context.getString(R.string.notification_news_channel_des)
            )
        }

        // Equal firstInstallTime and lastUpdateTime mean the app hasn't been updated since it was
        // installed.
        val packageInfo = packageManager.getPackageInfo("ixvelio.app.valvotec", 0)

        // Registered or updated install that has no stored referrer yet
        if ((d_2.u("REGISTERED_DEVICE_TOKEN", false, d_2.t()) || (packageInfo.firstInstallTime
                    != packageInfo.lastUpdateTime)) && d_2.F(d_2.t(), "REFERRER") == null
        ) {
            deviceRegistrar = ReferrerClient(this)

            CoroutineScope(Dispatchers.IO).launch { registerDevice(this@ValvoTecApplication) }
        }

        // Fresh install whose device token is not registered yet
        if (!d_2.u("REGISTERED_DEVICE_TOKEN", false, d_2.t()) && packageInfo.firstInstallTime == packageInfo.lastUpdateTime) {
            deviceRegistrar = ReferrerClient(this)
            CoroutineScope(Dispatchers.IO).launch { registerFirstInstall(this@ValvoTecApplication) }
        }
    }

    fun saveReferrer(referrerName: String) {
        // The referrer is stored before the check below, so it is kept even when no registration
        // job is launched.
        d_2.c0(d_2.t(), "REFERRER", referrerName)
        if (d_2.u("REGISTERED_DEVICE_TOKEN", false, d_2.t())) return
        CoroutineScope(Dispatchers.IO).launch { registerReferrer(this@ValvoTecApplication, referrerName) }
    }

}
