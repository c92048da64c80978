package app.binding

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import app.support.BindOptions
import kotlinx.coroutines.CompletableDeferred

/**
 * Binds the service [intent] names when [verify] allows it, runs [block] with its binder and unbinds. Gives null
 * when the service is not verified, and a failure when it can't be bound.
 */
suspend fun <T> withBoundService(
    context: Context,
    intent: Intent,
    options: BindOptions,
    onDisconnected: () -> Unit,
    verify: suspend () -> Boolean,
    flags: Int,
    block: suspend (IBinder) -> Result<T>,
): Result<T>? {
    if (!verify()) return null
    val binder = CompletableDeferred<IBinder>()
    val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
            binder.complete(service)
        }

        override fun onServiceDisconnected(name: ComponentName?) = onDisconnected()

        override fun onNullBinding(name: ComponentName?) {
            binder.completeExceptionally(IllegalStateException("${options.packageName} gave no binder"))
        }
    }
    if (!context.bindService(intent, connection, flags)) {
        context.unbindService(connection)
        return Result.failure(IllegalStateException("Can't bind to ${options.packageName}"))
    }
    return try {
        block(binder.await())
    } finally {
        context.unbindService(connection)
    }
}
