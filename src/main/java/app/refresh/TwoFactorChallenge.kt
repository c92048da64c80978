package app.refresh

import kotlin.time.TimeMark

/**
 * A login of [account] that waits for the user's approval: the server's challenge [id], the [device] and [location] it comes
 * from, when it was made ([time]), and what the sheet shows of it ([state]). [onClose] closes the sheet.
 */
class TwoFactorChallenge(
    val id: String,
    val account: UserAccount,
    val device: DeviceInfo,
    val location: String,
    val time: TimeMark,
    val state: ChallengeState,
    val onClose: () -> Unit,
) {
    companion object {
        /** [challenge] in another state. */
        fun of(challenge: TwoFactorChallenge, state: ChallengeState) = with(challenge) {
            TwoFactorChallenge(id, account, device, location, time, state, onClose)
        }
    }
}

/** The account that a challenge is for, as the sheet shows it (name, email, and the avatar's picture or initials). */
class UserAccount(val fullName: String, val email: String, avatarUrl: String?, initials: String, id: Long) :
    ta.b_2(avatarUrl, initials, id)

/** The device that a login comes from: its name and, when known, its type. */
class DeviceInfo(val name: String, val type: DeviceType?)

enum class DeviceType { Mobile, Tablet, Computer }

/** What the sheet shows of a challenge: the question, an outcome, or an error. */
sealed interface ChallengeState

/** The user's answers to a challenge: the mode of the answer that runPipeline sends. */
enum class ApprovalAction { Approve, Reject }

typealias ChallengeMode = ApprovalAction

/**
 * The question "is it you?": [processing] is the answer being sent, if any; [onAction] sends an answer (none while one
 * is being sent).
 */
class ChallengeConfirmation(val processing: ApprovalAction?, val onAction: (ApprovalAction) -> Unit = {}) : ChallengeState

/** The question while the answer [ChallengeConfirmation.processing] is being sent. */
typealias LoadResult = ChallengeConfirmation

/** What came of an answer sent to the server: an outcome or an error. */
sealed interface ChallengeResult

/** What the server made of an answer. */
enum class ChallengeOutcome : ChallengeResult { Success, Expired, AlreadyProcessed, Rejected }

typealias ChallengePhase = ChallengeOutcome

/** The outcome [phase] of the user's answer, on screen. */
class ChallengeStatus(val phase: ChallengeOutcome) : ChallengeState

/** An answer that did not reach the server or that it refused: [retry] sends it again. */
class ErrorState(val error: ChallengeError, val retry: () -> Unit) : ChallengeState

typealias ErrorHandler = ErrorState

sealed interface ChallengeError : ChallengeResult

/** The server refused the request with this HTTP status. */
class RequestError(val status: Int) : ChallengeError

/** The server could not be reached. */
class ConnectionError(val cause: Exception) : ChallengeError

/** Any other failure. */
class UnknownError(val cause: Exception) : ChallengeError
