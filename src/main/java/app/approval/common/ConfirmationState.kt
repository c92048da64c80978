package app.approval.common

import app.refresh.ApprovalAction
import app.refresh.ChallengeConfirmation
import d1.v_2

/**
 * The answers given to the confirmation on screen: an answer stays in [pendingRequests] (a snapshot list, so the buttons
 * follow it) until the next confirmation comes, and taps meanwhile send nothing.
 */
class ConfirmationState(val pendingRequests: v_2) {
    private var confirmation: ChallengeConfirmation? = null

    /** Takes the confirmation now on screen; the answers given to the previous one are no longer pending. */
    fun update(confirmation: ChallengeConfirmation) {
        this.confirmation = confirmation
        pendingRequests.clear()
    }

    /** Sends [action], unless an answer is pending. */
    fun onAction(action: ApprovalAction) {
        val confirmation = confirmation ?: return
        if (!pendingRequests.isEmpty() || confirmation.processing != null) return
        pendingRequests.add(action)
        confirmation.onAction(action)
    }
}
