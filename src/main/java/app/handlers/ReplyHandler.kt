package app.handlers

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.messages.ReceivedMessage
import kotlinx.coroutines.channels.SendChannel

/**
 * Hands each Message it receives on the main thread to [messages], as a copy: Android recycles the
 * original once handleMessage returns.
 */
class ReplyHandler(private val messages: SendChannel<ReceivedMessage>) : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
        val copy = Message.obtain(msg)
        if (messages.trySend(ReceivedMessage(copy)).isFailure) copy.recycle()
    }
}
