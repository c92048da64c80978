package com.alsalio.euria

import android.app.Application
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import androidx.test.core.app.ApplicationProvider
import app.accounts3.ExternalAccount
import app.brirenex.DeviceIdRepository
import app.brirenex.get
import app.credentials.LoginUserCredentials
import app.messaging.getPayload
import app.messaging.setPayload
import app.requests.SignatureRequest
import app.session.UserSession
import com.alsalio.core.auth.models.user.User
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.protobuf.ProtoBuf
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBinder
import standins.SiblingLoginService

@RunWith(RobolectricTestRunner::class)
class DeviceIdTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Starts the app on a device where it has no stored id yet (the sibling apps come after its login screen). */
    private fun start() {
        DeviceIdRepository.generatedIdFile.delete()
        DeviceIdRepository.idFlow.resetReplayCache()
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Signs a user in and gives the id the app then holds. */
    private fun signIn(): LoginUserCredentials {
        runBlocking { UserSession.logInUser(User().apply { id = 7; email = "ada@example.org"; apiToken.accessToken = "t" }) }
        waitUntil { DeviceIdRepository.generatedIdFile.baseFile.exists() }
        return runBlocking { DeviceIdRepository.INSTANCE.get() }!!
    }

    /** Sends the app's login service a request [what] (1: the device id) from [uid] and gives the answers it got. */
    private fun askService(uid: Int, what: Int = 1): List<Message> {
        val service = Robolectric.setupService(BrireNexLoginService::class.java)
        val answers = mutableListOf<Message>()
        val request = Message.obtain(null, what).apply {
            replyTo = Messenger(Handler(Looper.getMainLooper()) { answers.add(Message.obtain(it)) })
            setPayload(this, ProtoBuf.encodeToByteArray(SignatureRequest.serializer(), SignatureRequest(setOf("x"))))
        }
        // Sent as the app of [uid] would send it: the service's Messenger takes the sender's uid from the binder call.
        ShadowBinder.setCallingUid(uid)
        try {
            Messenger(service.onBind(Intent(SiblingLoginService.ACTION))).send(request)
        } finally {
            ShadowBinder.reset()
        }
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return answers
    }

    @Test
    fun withoutATrustedSiblingTheAppMakesItsOwnIdAndKeepsIt() {
        start()
        val untrusted = SiblingLoginService.install(app, "com.example.other", 10_077, "another certificate".toByteArray())
        untrusted.deviceId = LoginUserCredentials.generate().toBytes()
        val id = signIn()
        assertEquals(0, untrusted.asked)
        assertTrue(untrusted.received.isEmpty())
        // The next start reads the same id from its file.
        DeviceIdRepository.idFlow.resetReplayCache()
        assertEquals(id, runBlocking { DeviceIdRepository.INSTANCE.get() })
        assertTrue(askService(10_077).isEmpty())
    }

    @Test
    fun aTrustedSiblingsIdIsTakenSentToTheOneWithoutAndAnswered() {
        start()
        val pinned = "placeholder signing certificate".toByteArray()
        val mail = SiblingLoginService.install(app, "com.alsalio.mail", 10_081, pinned)
        val chat = SiblingLoginService.install(app, "com.alsalio.chat", 10_082, pinned)
        val siblingsId = LoginUserCredentials.generate()
        mail.deviceId = siblingsId.toBytes()
        assertEquals(siblingsId, signIn())
        waitUntil { chat.received.isNotEmpty() }
        assertArrayEquals(siblingsId.toBytes(), chat.received.single())
        assertArrayEquals(siblingsId.toBytes(), getPayload(askService(10_081).single()))
        // asked for its accounts (what=0), the app answers with its signed-in user and token
        val accounts = ProtoBuf.decodeFromByteArray(ListSerializer(ExternalAccount.Companion.serializer() as KSerializer<ExternalAccount>), getPayload(askService(10_082, 0).single())!!)
        assertEquals(listOf(7L to setOf("t")), accounts.map { it.id to it.tokens })
    }
}
