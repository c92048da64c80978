package app.main

import kotlinx.coroutines.CoroutineScope

/** Bound to the scope of the view model that creates it. */
class UserStateProvider(val scope: CoroutineScope)
