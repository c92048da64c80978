package app.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The kind of device, as the server names it. */
@Serializable
@SerialName("com.alsalio.core.crossapplogin.back.internal.deviceinfo.DeviceInfo.Type")
enum class DeviceType {
    @SerialName("phone") Phone,
    @SerialName("tablet") Tablet,
    @SerialName("computer") Computer,
}
