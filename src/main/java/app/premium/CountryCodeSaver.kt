/*
 * Fetches the device's country from an IP lookup and caches it in the "snap_edit" shared
 * preferences under COUNTRY_CODE, skipping the network call once a non-empty code is stored. It
 * can be launched as a coroutine body, where the scope is ignored, or called directly through
 * invoke().
 */
package app.premium

import android.content.Context
import api.ApiService
import context.AppContext
import helper.FileUriHelper
import results.SuccessResult
import ixvelio.app.valvotec.network.model.IpInfoModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CountryCodeSaver(
    private val apiService: ApiService
) : suspend (CoroutineScope) -> Unit {
    /** As a coroutine body for launch; the continuation is not used. */
    constructor(apiService: ApiService, continuation: Continuation<*>?) : this(apiService)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Only cache the country code if it is not already cached
        val cachedCountryCode = AppContext.get().getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getString("COUNTRY_CODE", null)
        if (!cachedCountryCode.isNullOrEmpty()) return

        val result = FileUriHelper.resolve {
            apiService.getIpInfo()
        }
        // A failed result or missing data leaves ipInfo null, so nothing is stored and the next
        // run tries the lookup again.
        val ipInfo = (result as? SuccessResult<*>)?.data as IpInfoModel?
        ipInfo?.country?.takeIf { it.isNotEmpty() }?.let { country ->
            AppContext.get().getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit().putString("COUNTRY_CODE", country).apply()
        }
    }
}
