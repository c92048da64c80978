/*
 * Resolves one set of login credentials shared by a group of apps, each reached by package name.
 * The credentials flow emits the stored value, or else runs resolveCredentials, which binds to
 * every listed package's login service and asks each for its credentials. The first peer that
 * answers supplies the value; if none does, fresh credentials are generated and saved. Peers that
 * answered without credentials are then sent the resolved ones with what=2. The mutex and store
 * live in the companion object, so every instance shares them.
 */
package app.brirenex

import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import app.binding.withBoundService
import app.credentials.LoginUserCredentials
import app.handlers.ReplyHandler
import app.messages.ReceivedMessage
import app.messaging.getPayload
import app.messaging.setPayload
import app.requests.SignatureRequest
import app.signature.SignatureReader
import app.support.BindOptions
import app.tasks.PackageNamesStore
import com.alsalio.euria.BrireNexLoginService
import kotlinx.serialization.protobuf.ProtoBuf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class BrireNexLoginClient(
    private val context: Context,
    coroutineScope: CoroutineScope,
    val certificateChecker: SignatureReader,
    val dataStore: PackageNamesStore,
) {

    private val mutex: Mutex = sharedMutex
    private val store: DeviceIdRepository = sharedStore

    /**
     * transformLatest cancels a resolution still running when the store emits again,
     * distinctUntilChanged drops repeated values, and sharing starts only when the first collector
     * arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val credentials: SharedFlow<LoginUserCredentials> = store.flow
        .transformLatest { stored -> emit(stored ?: resolveCredentials()) }
        .distinctUntilChanged()
        .shareIn(coroutineScope, SharingStarted.Lazily)

    suspend fun launchLogin(
        state: CompletableDeferred<LoginUserCredentials>,
        packageName: String,
        env: CompletableJob,
    ) = try {
        val component = Intent().apply {
            setPackage(packageName)
            action = "com.alsalio.brirenex.login"
        }
        withBoundService(
            context,
            component,
            BindOptions(false, packageName, null),
            {},
            { certificateChecker.isTrusted(packageName) },
            Context.BIND_AUTO_CREATE or Context.BIND_IMPORTANT,
        ) { service -> exchangeCredentials(service, state, env) }
    } finally {
        // Completing env here releases joinAll in resolveCredentials even when withBoundService
        // throws or never runs the block, so one unreachable package cannot stall resolution.
        env.complete()
    }

    private suspend fun resolveCredentials(): LoginUserCredentials {
        // The read without the lock serves the common case, and the second read under the lock
        // keeps two concurrent callers from both resolving and saving.
        store.get()?.let { return it }
        return mutex.withLock {
            store.get() ?: coroutineScope {
                val state = CompletableDeferred<LoginUserCredentials>()
                // Each Job is completed once its request phase ends, not when the whole exchange
                // ends, so joinAll waits only for the answers.
                val jobs = dataStore.getPackageNames().map { packageName ->
                    Job().also { env -> launch { launchLogin(state, packageName, env) } }
                }
                jobs.joinAll()
                // complete does nothing if a peer already completed state, so the first peer's
                // credentials win; generated ones are used only when no peer had any.
                state.complete(LoginUserCredentials.generate())
                state.await()
            }.also { store.save(it) }
        }
    }

    suspend fun currentCredentials(): LoginUserCredentials? {
        store.get()?.let { return it }
        return mutex.withLock { store.get() }
    }

    /** Takes the ids that sibling apps send to [service] (what=2) while none is stored. */
    suspend fun syncSharedDeviceId(service: BrireNexLoginService) {
        // Payloads that fail to parse are skipped, and an id is saved only while nothing is
        // stored, so the first valid id wins.
        for (bytes in service.sharedDeviceIdUpdates) {
            val id = runCatching { LoginUserCredentials.fromBytes(bytes) }.getOrNull() ?: continue
            mutex.withLock { if (store.get() == null) store.save(id) }
        }
    }

    // Asks the bound app first; if it has nothing, sends ours once it is known.
    suspend fun exchangeCredentials(
        service: IBinder,
        state: CompletableDeferred<LoginUserCredentials>,
        env: CompletableJob,
    ): Result<Unit> {
        val received = runCatching {
            requestSignature(service, dataStore.getPackageNames() + context.packageName)
        }
        // env must complete before state.await in sendResponse. Otherwise joinAll would wait for
        // this job while this job waits for state, which is filled only after joinAll.
        env.complete()
        // runCatching would swallow cancellation, so it is rethrown to let the enclosing scope
        // cancel normally.
        received.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        return received
            .onSuccess { if (it != null) state.complete(it) }
            .mapCatching { if (it == null) sendResponse(service, state.await()) }
    }

    private suspend fun requestSignature(
        service: IBinder,
        credentials: Set<String>,
    ): LoginUserCredentials? {
        val serviceMessenger = Messenger(service)
        // Capacity 1 buffers the single expected reply.
        val replies = Channel<ReceivedMessage>(1)
        val replyMessenger = Messenger(ReplyHandler(replies))
        return try {
            val msg = Message
                .obtain()
                .apply { what = 1; replyTo = replyMessenger }
            setPayload(msg, ProtoBuf.encodeToByteArray(SignatureRequest.serializer(), SignatureRequest(credentials)))
            withContext(Dispatchers.IO) { serviceMessenger.send(msg) }
            val reply = replies.receive().message
            try {
                // A reply without a payload yields null, which exchangeCredentials treats as the
                // peer having no credentials.
                getPayload(reply)?.let { LoginUserCredentials.fromBytes(it) }
            } finally {
                reply.recycle()
            }
        } catch (e: RemoteException) {
            // A failed send also yields null, so exchangeCredentials still tries sendResponse on
            // this binder.
            null
        }
    }

    private suspend fun sendResponse(service: IBinder, response: LoginUserCredentials) {
        val serviceMessenger = Messenger(service)
        try {
            val msg = Message
                .obtain()
                .apply { what = 2 }
            setPayload(msg, response.toBytes())
            withContext(Dispatchers.IO) { serviceMessenger.send(msg) }
        } catch (e: RemoteException) {
        }
    }

    companion object {
        private val sharedMutex = Mutex()
        private val sharedStore = DeviceIdRepository.INSTANCE
    }
}
