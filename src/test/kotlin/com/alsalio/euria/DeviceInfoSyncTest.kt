/*
 * Signs accounts in directly through UserSession and watches the unique WorkManager work named
 * after each account id: the first run posts device info that the server stores, a second enqueue
 * with the same device key and app version posts nothing, and a token the server never issued
 * fails the work. A marker file per account id under lastSyncedDeviceInfoKeys is what the test
 * reads as marked as sent.
 */
package com.alsalio.euria

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.session.UserSession
import com.alsalio.core.auth.models.user.User
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standins.ApiServer

@RunWith(RobolectricTestRunner::class)
class DeviceInfoSyncTest {
    private val server = TestApi.server
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Signs the account in to the app with [token], as the web login stores it. */
    private fun signIn(account: ApiServer.Account, token: String): User = runBlocking {
        // Returns the user so the test can delete its data later.
        User().apply { id = account.id; email = account.email; apiToken.accessToken = token }.also { UserSession.logInUser(it) }
    }

    /**
     * The name must match deviceInfo-<id>; get blocks on the returned future.
     */
    private fun works(account: ApiServer.Account): List<WorkInfo> =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork("deviceInfo-${account.id}").get()

    @Test
    fun aSignedInUsersDeviceInfoIsSentOnceForItsKeyAndAppVersionAndARefusedOneLeavesNoMarker() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val account = server.addAccount("ada", "ada@example.org", "Ada", "Lovelace")
        val user = signIn(account, TestApi.tokenOf(account))
        // The unique work may list several runs, so any one that succeeded is enough.
        waitUntil { works(account).any { it.state == WorkInfo.State.SUCCEEDED } }
        val info = server.devicesOf(account).single()
        assertEquals("phone", info["type"].asString)
        assertEquals("1.0", info["app_version_name"].asString)

        // A second run with the same device key and app version sends nothing.
        val first = works(account).single().id
        DeviceInfoUpdateWorker.enqueue(context, account.id)
        waitUntil { works(account).any { it.id != first && it.state == WorkInfo.State.SUCCEEDED } }
        assertEquals(1, server.devicesOf(account).size)

        // The server refuses a token it did not give: nothing is marked as sent.
        runBlocking { UserSession.deleteUserData(user) }
        val refused = server.addAccount("alan", "alan@example.org", "Alan", "Turing")
        // The server never issued this token, so it refuses it.
        signIn(refused, "not-a-token")
        waitUntil { works(refused).any { it.state == WorkInfo.State.FAILED } }
        assertEquals(0, server.devicesOf(refused).size)
        // Only the accepted account has a marker file.
        assertFalse(File(context.filesDir, "lastSyncedDeviceInfoKeys/${refused.id}").exists())
        assertTrue(File(context.filesDir, "lastSyncedDeviceInfoKeys/${account.id}").exists())
    }
}
