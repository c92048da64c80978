package app.settings

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** Stored settings; the serializer is what ServiceFactory kind 27 gives. */
@Serializable
class ConfigStore {
    companion object shared {
        fun create(): KSerializer<ConfigStore> = serializer()
    }
}
