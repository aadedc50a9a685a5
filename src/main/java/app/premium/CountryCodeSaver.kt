package app.premium

import android.content.Context
import api.ApiService
import core.AppContext
import helper.FileUriHelper
import result.SuccessResult
import ixvelio.app.valvotec.network.model.IpInfoModel

/**
 * Fetches the country from IP info and caches it in "snap_edit" preferences under COUNTRY_CODE.
 */
class CountryCodeSaver(
    private val apiService: ApiService
) {
    suspend operator fun invoke() {
        // Only cache the country code if it is not already cached
        val cachedCountryCode = AppContext.context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).getString("COUNTRY_CODE", null)
        if (!cachedCountryCode.isNullOrEmpty()) return

        val result = FileUriHelper.resolve {
            apiService.getIpInfo()
        }
        // A failed request or an empty country leaves the cache unset, so the next call tries
        // again.
        val ipInfo = (result as? SuccessResult<*>)?.data as IpInfoModel?
        ipInfo?.country?.takeIf { it.isNotEmpty() }?.let { country ->
            AppContext.context.getSharedPreferences("snap_edit", Context.MODE_PRIVATE).edit().putString("COUNTRY_CODE", country).apply()
        }
    }
}
