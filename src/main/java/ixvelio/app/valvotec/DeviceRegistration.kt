package ixvelio.app.valvotec

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import api.ApiCallLambda
import api.ApiService
import java.util.Locale
import org.koin.android.ext.android.get
import results.SuccessResult

/*
 * Registration of this device with the backend (register_token.php). A registration that goes
 * through sets REGISTERED_DEVICE_TOKEN in the "snap_edit" preferences; one that fails is tried
 * again on a later start.
 */

/** An install that is registered or was updated: registers again with the stored referrer. */
suspend fun registerDevice(application: ValvoTecApplication) {
    // A missing stored referrer is null here and is sent as empty.
    registerToken(application, application.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getString("REFERRER", null))
}

/** A fresh install: registers with the referrer stored so far, if any. */
suspend fun registerFirstInstall(application: ValvoTecApplication) {
    registerToken(application, application.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getString("REFERRER", null))
}

/** An install not registered yet whose referrer just became known: registers with it. */
suspend fun registerReferrer(application: ValvoTecApplication, referrer: String) {
    registerToken(application, referrer)
}

/**
 * versionCode and getInstallerPackageName are deprecated, hence the suppression. Reading
 * ANDROID_ID needs the lint override.
 */
@SuppressLint("HardwareIds")
@Suppress("DEPRECATION")
private suspend fun registerToken(application: ValvoTecApplication, referrer: String?) {
    // ApiService comes from Koin, so the module that provides it must already be loaded.
    val apiService: ApiService = application.get()
    val preferences = application.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
    val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
    // ANDROID_ID can be null; it is sent as empty then.
    val deviceId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    // The stored country code wins; the locale's country is only the fallback.
    val country = preferences.getString("COUNTRY_CODE", null) ?: Locale.getDefault().country
    // True only when the installer is the Play Store package; other installers and sideloads give
    // false.
    val fromStore = application.packageManager.getInstallerPackageName(application.packageName) == "com.android.vending"
    val result = ApiCallLambda {
        apiService.registerToken(
            deviceId,
            // No push service in this build, so no push token.
            "",
            packageInfo.versionCode.toString(),
            application.packageName,
            Build.VERSION.RELEASE,
            packageInfo.versionName ?: "",
            Build.MODEL,
            country,
            referrer ?: "",
            fromStore
        )
    }()
    // Only a success sets the flag. A failure leaves it unset, so a later start registers again.
    if (result is SuccessResult<*>) {
        preferences.edit().putBoolean("REGISTERED_DEVICE_TOKEN", true).apply()
    }
}
