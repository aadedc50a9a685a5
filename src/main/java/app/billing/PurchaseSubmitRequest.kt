/*
 * Sends one transaction report to the repository's API service, passing the stored fields in
 * constructor order with the platform fixed to "android" between the device id and the purchase
 * token.
 */
package app.billing

import ixvelio.app.valvotec.repository.SubscriptionRepository

class PurchaseSubmitRequest(private val repository: SubscriptionRepository, private val deviceId: String?, private val purchaseToken: String, private val country: String, private val timestamp: Long, private val phoneName: String, private val osVersion: String, private val appVersion: String, private val versionCode: Int, private val hash: String) {
    suspend operator fun invoke() = repository.apiService.reportTransaction(deviceId, "android", purchaseToken, country, timestamp, phoneName, osVersion, appVersion, versionCode, hash)
}
