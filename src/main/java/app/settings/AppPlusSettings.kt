package app.settings

import kotlinx.serialization.Serializable

/** The app's settings as they are shared in ProtoBuf (`updateUi`); the first commit names none of their fields. */
@Serializable
class AppPlusSettings
