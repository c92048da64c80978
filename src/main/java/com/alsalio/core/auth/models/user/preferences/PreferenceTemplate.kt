package com.alsalio.core.auth.models.user.preferences

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A kind of user preference; its serializer is what ServiceFactory kind 21 gives. */
@Serializable
sealed class PreferenceTemplate {
    companion object {
        /** The serializer that reads and writes every kind of preference. */
        @JvmStatic
        fun create(): KSerializer<PreferenceTemplate> = serializer()
    }
}
