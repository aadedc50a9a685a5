/*
 * Reports an acknowledged purchase to the backend with device details and an MD5 fingerprint of
 * those fields; any exception is logged and reported instead of reaching the caller.
 */
package app.billing

import android.content.Context
import android.os.Build
import android.provider.Settings
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale
import logging.AppLogger as AppLog
import ixvelio.app.valvotec.ValvoTecApplication
import ixvelio.app.valvotec.repository.SubscriptionRepository
import api.safeApiCall as submit

class PurchaseAcknowledgeSubmit(private val purchaseToken: String, private val repository: SubscriptionRepository) {

    suspend operator fun invoke() {

        try {
            val deviceId = Settings.Secure.getString(repository.context.contentResolver, Settings.Secure.ANDROID_ID)
            // A saved country code wins; otherwise the default locale's country is used.
            val countryCode = ValvoTecApplication.context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getString("COUNTRY_CODE", null) ?: Locale.getDefault().country
            // Unix seconds, shared by the hash and the request so both carry the same value.
            val now = System.currentTimeMillis() / 1000
            val phoneName = Build.MODEL
            val osVersion = Build.VERSION.RELEASE
            // Fields are joined with '|' in the order later passed to the request; the hex digest
            // is left-padded to 32 characters because BigInteger drops leading zeros.
            val hash = listOf(deviceId, "android", purchaseToken, countryCode, now, phoneName, osVersion, "1.9.3")
                .joinToString("|")
                .toByteArray(Charsets.UTF_8)
                .let(MessageDigest.getInstance("MD5")::digest).let { BigInteger(1, it).toString(16) }
                .padStart(32, '0')
            submit { PurchaseSubmitRequest(repository, deviceId, purchaseToken, countryCode, now, phoneName, osVersion, "1.9.3", 0, hash)() }
        } catch (e: Exception) {
            AppLog.tag("LogService")
            AppLog.error(e, "Unable to submit acknowledgePurchase")
            AppLog.report(e)
        }
    }
}
