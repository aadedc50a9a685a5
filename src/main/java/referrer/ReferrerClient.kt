/*
 * Reads the install referrer once through the Play Install Referrer library. It passes the
 * referrer to the application only when setup reports OK and the read succeeds. Creating the
 * object starts the connection, and every path through the setup callback ends it.
 */
package referrer

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import ixvelio.app.valvotec.ValvoTecApplication
import logging.AppLogger

/**
 * Asks the Play Store for the referrer this install came with and hands it to
 * ValvoTecApplication.saveReferrer; created, it starts asking.
 */
class ReferrerClient(private val application: ValvoTecApplication) : InstallReferrerStateListener {

    private val client = InstallReferrerClient.newBuilder(application).build()

    /**
     * This works because Kotlin runs initializers and init blocks in declaration order, so client
     * is already built when the init block runs.
     */
    init {
        client.startConnection(this)
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
            client.endConnection()
            return
        }
        val referrer = try {
            client.installReferrer.installReferrer
        } catch (e: Exception) {
            AppLogger.logError(e)
            null
        }
        client.endConnection()
        if (referrer != null) {
            application.saveReferrer(referrer)
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
    }
}
