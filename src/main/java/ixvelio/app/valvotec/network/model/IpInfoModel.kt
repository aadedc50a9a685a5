package ixvelio.app.valvotec.network.model

/**
 * What ipinfo.io tells of the device's public address: the address and its country code.
 */
data class IpInfoModel(
    val ip: String? = null,
    val country: String? = null
)
