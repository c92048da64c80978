package app.accounts3

import android.os.Message
import com.alsalio.euria.BrireNexLoginService
import deviceid.SharedDeviceIdStorage
import deviceid.StoredDeviceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.protobuf.ProtoBuf
import logging.AppLogger
import messaging.extractBytes
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Handles a message sent by another app once its sender is trusted. The message is always recycled afterwards.
 */
@OptIn(ExperimentalSerializationApi::class)
internal suspend fun CoroutineScope.handleMessage(message: Message, myUid: Int, service: BrireNexLoginService) {
    try {
        val sendingUid = message.sendingUid
        // A message from this process fails the check and throws, but the finally block still
        // recycles it.
        check(sendingUid != myUid)
        // Untrusted senders are dropped without a reply.
        if (!service.callerValidator.isTrusted(sendingUid)) return

        val replyTo = message.replyTo
        when (message.what) {
            // A missing replyTo or a full request channel throws here instead of losing the
            // request silently.
            0 -> check(service.syncRequests.trySend(replyTo!!).isSuccess)
            // A missing payload or a payload that cannot be decoded is logged, not rethrown.
            1 -> runCatching {
                ProtoBuf.decodeFromByteArray(SharedDeviceIdRequest.serializer(), message.extractBytes()!!)
            }.onSuccess { request ->
                launch { service.replyWithSharedDeviceId(replyTo, request) }
            }.onFailure {
                AppLogger.e(
                    "BaseBrireNexLoginService",
                    "GET_SHARED_DEVICE_ID message didn't contain expected data",
                    it
                )
            }
            // The bytes are forwarded undecoded, and the trySend result is ignored, so an update
            // is dropped when the channel is full.
            2 -> runCatching {
                message.extractBytes()!!
            }.onSuccess { bytes ->
                service.sharedDeviceIdUpdates.trySend(bytes)
            }.onFailure {
                AppLogger.e(
                    "BaseBrireNexLoginService",
                    "SYNC_SHARED_DEVICE_ID message didn't contain a proper string id",
                    it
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
internal suspend fun writeSharedDeviceId(sharedId: Uuid) = SharedDeviceIdStorage.mutex.withLock {
    val file = SharedDeviceIdStorage.file
    val stream = file.startWrite()
    stream.use {
        // Any failure, including cancellation, discards the partial write and is rethrown, so the
        // cache below is only updated after finishWrite succeeds.
        try {
            val androidId = withContext(Dispatchers.IO) { SharedDeviceIdStorage.getAndroidId() }
            val storedDeviceId = StoredDeviceId(androidId, sharedId.toByteArray())
            stream.write(ProtoBuf.encodeToByteArray(StoredDeviceId.serializer(), storedDeviceId))
            file.finishWrite(stream)
        } catch (e: Throwable) {
            file.failWrite(stream)
            throw e
        }
    }
    SharedDeviceIdStorage.sharedIdCache.put(sharedId)
}
