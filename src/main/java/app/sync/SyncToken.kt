package app.sync

import app.main.MainActivityCallback
import app.main.MainViewModel

/** Signs in with a token derived from a sibling-app account; [callback] is told the message of a failure. */
suspend fun String.syncCoroutine(viewModel: MainViewModel, callback: MainActivityCallback): Unit =
    throw UnsupportedOperationException("Signing in with a derived token is not built yet")
