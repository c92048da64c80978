package app.sync

import kotlinx.coroutines.CoroutineScope

/** One step of a poll loop: it runs in a scope with the attempt number and the task being polled. */
typealias PollStep<A, B> = suspend (CoroutineScope, A, B) -> Unit
