package app.sync

import app.sync.PollStep as SuspendTask
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

object PollLoop : SuspendTask<Long, Deferred<WorkStatus>> {
	override suspend fun invoke(scope: TaskScope, attempt: Long, task: Deferred<WorkStatus>) = poll(attempt, task)

	// Suspends for good once the task has finished as Done, otherwise waits a short moment before the next check.
	@OptIn(ExperimentalCoroutinesApi::class)
	suspend fun poll(attempt: Long, task: Deferred<WorkStatus>) {
		// isCompleted must be checked first, because getCompleted throws while the task is still
		// active and rethrows the failure if it failed.
		if (task.isCompleted && task.getCompleted() == WorkStatus.Done) {
			awaitCancellation()
		}
		delay(10.milliseconds)
	}
}
