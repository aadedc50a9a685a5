package ixvelio.app.valvotec.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as FieldName
import jh.toVersionCode

/**
 * Status 1 means an optional update and 2 a forced one; any other value, including null, shows
 * neither prompt.
 */
@Keep
data class VersionConfig(
    @FieldName("status") val status: Int?,
    @FieldName("title") val title: String?,
    @FieldName("message") val message: String?,
    @FieldName("max_version_show") val maxVersionShow: String?,
    @FieldName("url_update") val url: String?
) {

    // Applies only while the app version is not above maxVersionShow (no upper bound when it is missing)
    fun isForceUpdate(): Boolean = status == 2 && "1.9.3".toVersionCode() <= (maxVersionShow?.toVersionCode()
        ?: Int.MAX_VALUE)


    /**
     * Same version window as the forced check, but for status 1.
     */
    fun isNewUpdate(): Boolean = status == 1 && "1.9.3".toVersionCode() <= (maxVersionShow?.toVersionCode()
        ?: Int.MAX_VALUE)

}
