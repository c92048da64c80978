package app.credentials

import kotlin.uuid.Uuid

/**
 * The device id that sibling apps share: a random UUID, handed between them as its 16 bytes.
 */
data class LoginUserCredentials(val uuid: Uuid) {
    fun toBytes(): ByteArray = uuid.toByteArray()

    companion object {
        fun generate() = LoginUserCredentials(Uuid.random())

        fun fromBytes(bytes: ByteArray) = LoginUserCredentials(Uuid.fromByteArray(bytes))
    }
}
