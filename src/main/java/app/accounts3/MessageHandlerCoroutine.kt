/*
 * Receives requests from other apps for the login service and stores the shared device id.
 * handleMessage drops messages from this process's own uid or from untrusted senders, then acts on
 * the `what` code: 0 queues the reply messenger on syncRequests, 1 decodes a protobuf request and
 * launches a reply, and 2 forwards the raw payload to sharedDeviceIdUpdates. Any other code is
 * only recycled. writeSharedDeviceId holds the store's mutex while it writes the id file and then
 * emits the new id on idFlow.
 */
package app.accounts3

import android.os.Message
import com.alsalio.euria.BrireNexLoginService
import app.brirenex.DeviceIdRepository as SharedDeviceIdStorage
import app.brirenex.SharedDeviceId as StoredDeviceId
import app.credentials.LoginUserCredentials
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.KSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.protobuf.ProtoBuf
import app.logging.SentryLogger as AppLogger
import app.messaging.getPayload
import app.requests.SignatureRequest as SharedDeviceIdRequest
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Handles a message sent by another app once its sender is trusted. The message is always recycled afterwards.
 */
@OptIn(ExperimentalSerializationApi::class)
internal suspend fun CoroutineScope.handleMessage(message: Message, myUid: Int, service: BrireNexLoginService) {
    try {
        val sendingUid = message.sendingUid
        // A message from this uid fails the check and throws, but the finally block still recycles
        // it.
        check(sendingUid != myUid)
        // Untrusted senders get no reply and no log entry.
        if (!service.callerValidator.isTrusted(sendingUid)) return

        // replyTo is read into a local before the finally block recycles the message, so the reply
        // launched for code 1 can still use it later.
        val replyTo = message.replyTo
        when (message.what) {
            // A null replyTo, or a syncRequests channel that refuses the element, throws out of
            // handleMessage.
            0 -> check(service.syncRequests.trySend(replyTo!!).isSuccess)
            // The reply runs in its own coroutine in the receiver scope, so this handler returns
            // without waiting for it.
            1 -> runCatching {
                // A missing payload or undecodable bytes go to onFailure and are logged rather
                // than thrown.
                ProtoBuf.decodeFromByteArray(SharedDeviceIdRequest.serializer(), getPayload(message)!!)
            }.onSuccess { request ->
                launch { service.replyWithSharedDeviceId(replyTo, request) }
            }.onFailure {
                AppLogger.error(
                    "BaseBrireNexLoginService",
                    "GET_SHARED_DEVICE_ID message didn't contain expected data",
                    it,
                    null
                )
            }
            2 -> runCatching {
                // The bytes are passed on unparsed, and the trySend result is ignored, so they are
                // dropped if the channel refuses them.
                getPayload(message)!!
            }.onSuccess { bytes ->
                service.sharedDeviceIdUpdates.trySend(bytes)
            }.onFailure {
                AppLogger.error(
                    "BaseBrireNexLoginService",
                    "SYNC_SHARED_DEVICE_ID message didn't contain a proper string id",
                    it,
                    null
                )
            }
        }
    } finally {
        message.recycle()
    }
}

/**
 * Atomically persists the shared id together with the Android id of the device, then passes it on to the cache.
 */
@OptIn(ExperimentalSerializationApi::class, ExperimentalUuidApi::class)
internal suspend fun writeSharedDeviceId(sharedId: Uuid) = (SharedDeviceIdStorage.idStore as Mutex).withLock {
    val file = SharedDeviceIdStorage.generatedIdFile
    val stream = file.startWrite()
    stream.use {
        try {
            // The Android id is read on the IO dispatcher while the mutex stays held.
            val androidId = withContext(Dispatchers.IO) { SharedDeviceIdStorage.getAndroidId() }
            val storedDeviceId = StoredDeviceId(androidId, sharedId.toByteArray())
            stream.write(ProtoBuf.encodeToByteArray(StoredDeviceId.Companion.serializer() as KSerializer<StoredDeviceId>, storedDeviceId))
            // The write is committed only after the encoded bytes were written in full.
            file.finishWrite(stream)
        } catch (e: Throwable) {
            // On any failure, cancellation included, the write is abandoned and the error
            // rethrown, so the new id is not emitted.
            file.failWrite(stream)
            throw e
        }
    }
    (SharedDeviceIdStorage.idFlow as MutableSharedFlow<LoginUserCredentials?>).emit(LoginUserCredentials(sharedId))
}
