package app.brirenex

import android.provider.Settings
import app.accounts3.writeSharedDeviceId
import app.credentials.LoginUserCredentials
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.protobuf.ProtoBuf
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The stored id (null when there is none), then each id saved after it. */
val DeviceIdRepository.flow: Flow<LoginUserCredentials?>
    get() = flow {
        emit(get())
        @Suppress("UNCHECKED_CAST")
        emitAll(DeviceIdRepository.idCache as Flow<LoginUserCredentials?>)
    }

/** The stored id, read from its file on the IO dispatcher. */
suspend fun DeviceIdRepository.get(): LoginUserCredentials? =
    suspendCoroutineUninterceptedOrReturn { DeviceIdRepository.fetchDeviceId(it as pd.c_2) }

suspend fun DeviceIdRepository.save(id: LoginUserCredentials) = writeSharedDeviceId(id.uuid)

/**
 * Reads the file: none when it is missing or unreadable, or when another device (another ANDROID_ID) wrote it.
 */
fun readStoredDeviceId(): LoginUserCredentials? = try {
    @Suppress("UNCHECKED_CAST")
    val stored = ProtoBuf.decodeFromByteArray(
        SharedDeviceIdSerializer.INSTANCE as KSerializer<SharedDeviceId>,
        DeviceIdRepository.generatedIdFile.readFully(),
    )
    if (stored.androidId == DeviceIdRepository.getAndroidId()) LoginUserCredentials.fromBytes(stored.uuid) else null
} catch (e: Exception) {
    null
}
