package app.sync

import app.login.ApiToken
import app.main.MainActivityCallback
import app.main.MainViewModel
import com.alsalio.euria.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Signs in with a token derived from a sibling-app account ([SyncCoroutine] body 5: the profile is read with the token,
 * and the user, with that token and no organization, is saved as the signed-in user). [callback] is told the message of
 * a failure: connectionError when the server can't be reached or sends no user, anErrorHasOccurred for any other one.
 */
@Suppress("UNCHECKED_CAST")
suspend fun String.syncCoroutine(viewModel: MainViewModel, callback: MainActivityCallback) {
    val token = ApiToken().also { it.accessToken = this }
    try {
        coroutineScope(SyncCoroutine(token, callback, viewModel, null, 5) as suspend CoroutineScope.() -> Unit)
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        callback.invoke(viewModel.context.getString(if (exception is IOException) R.string.connectionError else R.string.anErrorHasOccurred))
    }
}
