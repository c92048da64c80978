package app.messages

import android.os.Message

/** A Message received by a handler, copied so that it outlives the handler's call. */
class ReceivedMessage(val message: Message)
