package com.alsalio.euria

import android.content.Intent
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import app.accounts3.ExternalAccount
import app.accounts3.handleIncomingMessages
import app.accounts3.runStartupSync
import app.handlers.ReplyHandler
import app.messages.ReceivedMessage
import app.messaging.setPayload
import app.requests.SignatureRequest
import app.session.UserSession
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.protobuf.ProtoBuf

/**
 * The app's login service for sibling apps (action `com.alsalio.brirenex.login`): it takes their messages through a
 * Messenger, drops those of its own uid and of untrusted apps, answers their sync requests (what=0) in turn, answers the
 * shared device id (what=1) and takes one sent to it (what=2). Its messages end when the last app unbinds, and it
 * then stops itself.
 */
class BrireNexLoginService : LifecycleService() {
    val incomingMessages = Channel<ReceivedMessage>(Channel.UNLIMITED)
    @JvmField
    val handler = ReplyHandler(incomingMessages)
    val syncRequests = Channel<Messenger>(Channel.UNLIMITED)
    val sharedDeviceIdUpdates = Channel<ByteArray>(Channel.UNLIMITED)
    val deviceIdManager get() = MainApplication.deviceIdManager
    val callerValidator get() = deviceIdManager.certificateChecker

    override fun onCreate() {
        super.onCreate()
        lifecycleScope.launch { runStartupSync(this@BrireNexLoginService) }
        lifecycleScope.launch { handleIncomingMessages(this@BrireNexLoginService) }
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return Messenger(handler).binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        incomingMessages.close()
        return false
    }

    /** Answers [replyTo] (what=1) with the stored shared device id, or with none while there is none. */
    suspend fun replyWithSharedDeviceId(replyTo: Messenger?, request: SignatureRequest) {
        val reply = Message.obtain().apply { what = 1 }
        deviceIdManager.currentCredentials()?.let { setPayload(reply, it.toBytes()) }
        replyTo?.send(reply)
    }

    /**
     * Answers the sync requests (what=0) in [syncRequests] in turn with the app's users as the accounts it holds, a
     * ProtoBuf list of [ExternalAccount] (the current user's marked as selected, each with its token); an app that has
     * gone gets no answer.
     */
    suspend fun respondToSyncRequests(): Nothing {
        for (replyTo in syncRequests) {
            val accounts = UserSession.userDatabase.userDao().getAllUsersFlow().first().map {
                ExternalAccount(it.id.toLong(), it.displayName ?: "${it.firstname} ${it.lastname}".trim(), it.initials,
                    it.email, it.avatar, it.id == UserSession.currentUserId, setOf(it.apiToken.accessToken))
            }
            val reply = Message.obtain().apply { what = 0 }
            setPayload(reply, ProtoBuf.encodeToByteArray(ListSerializer(ExternalAccount.Companion.serializer() as KSerializer<ExternalAccount>), accounts))
            try {
                replyTo.send(reply)
            } catch (exception: RemoteException) {
            }
        }
        awaitCancellation()
    }
}
