package app.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What the server is told about this device: its type and the app's version. */
@Serializable
class GetClientInfoResult(
    val type: DeviceType,
    @SerialName("app_version_code") val appVersionCode: Long,
    @SerialName("app_version_name") val appVersionName: String?,
)
