package app.refresh

import ke.q_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * One answer to a challenge as `http.runPipeline` sends it: the answer ([mode]), the [challenge] on screen, what is sent
 * ([source]) and who sends it ([handler]: `attempt` approves, `attemptAlternative` rejects). [loadResult] completes when
 * the sheet closes; the pipeline waits for it after an outcome other than success, and races it with the retry after an
 * error.
 */
class ChallengeConfig(
    val mode: ChallengeMode,
    sheetClosed: CompletableDeferred<Unit>,
    val challenge: TwoFactorChallenge,
    val source: Source,
    val handler: TwoFactorAuthManager,
) {
    // runPipeline takes the deferred under its R8 name
    val loadResult = sheetClosed as q_2

    /** What an answer is about: the challenge's id. */
    class Source(val payload: String)
}

/** The outcomes that a successful answer in [ChallengeMode.Reject] turns into [ChallengePhase.Rejected] (entry 1). */
object PhaseMapping {
    val table = IntArray(ChallengePhase.entries.size).also { it[ChallengePhase.Success.ordinal] = 1 }
}

/** Kind 0: waits until the job [sink] completes, then gives null (the pipeline ends). */
class Poller(private val sink: Any?, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        (sink as Job).join()
        return null
    }
}
