package app.sync

import kotlin.uuid.Uuid

/** Sends the device info under the device's key to the server; true when the server took it. */
fun interface FHandler {
    suspend fun send(clientInfo: GetClientInfoResult, key: Uuid): Boolean
}
