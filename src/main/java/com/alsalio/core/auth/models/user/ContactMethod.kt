package com.alsalio.core.auth.models.user

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A way to reach a user: an [Email] address or a [Phone] number. */
@Serializable
sealed class ContactMethod {
    companion object {
        /** The serializer that reads and writes every kind of contact method. */
        @JvmStatic
        fun create(): KSerializer<ContactMethod> = serializer()
    }
}
