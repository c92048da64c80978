package app.accounts3

import android.os.Process
import androidx.lifecycle.Lifecycle
import com.alsalio.euria.BrireNexLoginService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Waits until the service's lifecycle has reached the expected state, then starts answering sync requests and
 * synchronizes the shared device id.
 */
internal suspend fun CoroutineScope.runStartupSync(service: BrireNexLoginService) {
    // Suspends until STARTED or later; returns at once if the lifecycle is already there.
    service.lifecycle.currentStateFlow.first { it.isAtLeast(Lifecycle.State.STARTED) }

    // A child coroutine, so requests are answered while the device id sync below runs.
    launch { service.respondToSyncRequests() }

    val deviceIdManager = service.deviceIdManager
    withContext(Dispatchers.Default) { deviceIdManager.syncSharedDeviceId(service) }
}

/**
 * Consumes the messages received by the service, handling each of them on behalf of this process.
 */
internal suspend fun CoroutineScope.handleIncomingMessages(service: BrireNexLoginService) {
    val myUid = Process.myUid()
    // The channel can be consumed only once; when it closes, the service stops itself.
    service.incomingMessages.consumeAsFlow()
        .onEach { handleMessage(it.message, myUid, service) }
        .onCompletion { service.stopSelf() }
        .collect()
}
