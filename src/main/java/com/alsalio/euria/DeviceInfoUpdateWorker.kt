/*
 * Builds this device's info and hands it to updateCoroutine together with a handler that PUTs it
 * to the API server. The token comes from the stored user, the app version from the sync store's
 * current state, and the device type from the screen width. The device key is a name-based UUID
 * made from ANDROID_ID, so the same ANDROID_ID always yields the same key. The companion's enqueue
 * starts the work, passing the user id that doWork reads back.
 */
package com.alsalio.euria

import android.content.Context
import android.provider.Settings
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.config.ApiUrls
import app.network.HttpClients
import app.session.AuthInterceptor
import app.session.UserSession
import app.sync.AppVersion
import app.sync.DeviceType
import app.sync.FHandler
import app.sync.GetClientInfoResult
import app.sync.SyncStore
import app.sync.updateCoroutine
import com.alsalio.core.crossapplogin.back.internal.deviceinfo.AbstractDeviceInfoUpdateWorker
import java.util.UUID
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.Json
import network.await
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends this device's info (type, app version) for a signed-in user to the API server, PUT {baseUrl}/devices/{key} with
 * the user's bearer token; the key is this device's id, from ANDROID_ID.
 */
class DeviceInfoUpdateWorker(context: Context, params: WorkerParameters) : AbstractDeviceInfoUpdateWorker(context, params) {

    override suspend fun doWork(): Result {
        // A missing user id reads as -1; if no user is found or the user has no access token, the
        // work fails before any request is sent.
        val userId = inputData.getInt(USER_ID, -1)
        val token = UserSession.userDatabase.userDao().findUser(userId)?.apiToken?.accessToken ?: return Result.failure()
        // Expects the sync store's state to already hold an AppVersion; the cast throws otherwise.
        val appVersion = SyncStore.stateSource.value as AppVersion
        // A smallest width of 600 dp or more counts as a tablet, so 600 gives Tablet and 411 gives
        // Phone.
        val type = if (applicationContext.resources.configuration.smallestScreenWidthDp >= 600) DeviceType.Tablet else DeviceType.Phone
        val clientInfo = GetClientInfoResult(type, appVersion.stamp, appVersion.versionName)
        val androidId = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        val key = UUID.nameUUIDFromBytes(androidId.toByteArray()).toKotlinUuid()
        // Each call builds a client that adds the user's token and returns whether the PUT got a
        // 2xx answer; use closes the response.
        val handler = FHandler { info, deviceKey ->
            val client = HttpClients.shared.okHttpClient().newBuilder()
                .addInterceptor(AuthInterceptor(token, 0) as okhttp3.Interceptor)
                .build()
            val body = Json.encodeToString(GetClientInfoResult.serializer(), info).toRequestBody("application/json".toMediaType())
            val request = Request.Builder().url(ApiUrls.baseUrl + "/devices/" + deviceKey).put(body).build()
            client.newCall(request).await().use { it.isSuccessful }
        }
        return coroutineScope(updateCoroutine(clientInfo, userId.toLong(), handler, key)) as Result
    }

    companion object {
        /**
         * The input key under which enqueue stores the user id and doWork reads it.
         */
        private const val USER_ID = "userId"

        /** Enqueues the sending of the device info for the signed-in user [userId], one at a time per user. */
        fun enqueue(context: Context, userId: Int) {
            val request = OneTimeWorkRequestBuilder<DeviceInfoUpdateWorker>().setInputData(workDataOf(USER_ID to userId)).build()
            // For user 7 the work is named deviceInfo-7, and KEEP drops a new request while work
            // of that name is still pending or running.
            WorkManager.getInstance(context).enqueueUniqueWork("deviceInfo-$userId", ExistingWorkPolicy.KEEP, request)
        }
    }
}
