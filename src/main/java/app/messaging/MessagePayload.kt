package app.messaging

import android.os.Bundle
import android.os.Message

/**
 * The bytes a Message carries between sibling apps: a Bundle in its obj, under the key "".
 */
fun getPayload(message: Message): ByteArray? = (message.obj as? Bundle)?.getByteArray("")

fun setPayload(message: Message, bytes: ByteArray) {
    message.obj = Bundle().apply { putByteArray("", bytes) }
}
