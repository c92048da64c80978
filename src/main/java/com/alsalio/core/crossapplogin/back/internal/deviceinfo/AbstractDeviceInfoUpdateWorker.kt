package com.alsalio.core.crossapplogin.back.internal.deviceinfo

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.sync.FHandler
import app.sync.GetClientInfoResult
import app.sync.SyncCheck
import app.sync.SyncWriter
import kotlin.uuid.Uuid

/**
 * A worker that sends the device info of a user to the server once for each key and state: the key is marked as sent
 * (SyncWriter) only when the server took it, and a key marked at the current stamp (SyncCheck) is not sent again.
 */
abstract class AbstractDeviceInfoUpdateWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /** Sends [clientInfo] under [data] with [handler] for the user [value], unless that key is marked at the current stamp. */
    suspend fun runUpdate(clientInfo: GetClientInfoResult, value: Long, handler: FHandler, data: Uuid): Result {
        if (SyncCheck(value, data).invoke(null) == true) {
            return Result.success()
        }
        if (!handler.send(clientInfo, data)) {
            return Result.failure()
        }
        SyncWriter(value, data).invoke(null)
        return Result.success()
    }
}
