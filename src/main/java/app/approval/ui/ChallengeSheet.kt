/*
 * Draws the two-factor challenge as a modal bottom sheet whose body follows the challenge's state:
 * the login details with reject and approve buttons, the outcome, or the error with its retry.
 * Taps on the answer buttons go through ConfirmationState, which lets one answer out per
 * confirmation. The cards' colours, elevation and border are gathered once in a StepColors that
 * both the outline and the confirmation content use.
 */
package app.approval.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.approval.common.ConfirmationState
import app.approval.state.LocalChallenge
import app.refresh.ApprovalAction
import app.refresh.ChallengeConfirmation
import app.refresh.ChallengeStatus
import app.refresh.ErrorState
import app.refresh.TwoFactorChallenge
import app.ui.avatar.ShapeLambda
import app.ui.components.StepColors
import app.ui.components.TwoFactorAuthButton
import app.ui.margin.Margin
import com.alsalio.euria.R

/** The bottom sheet of the challenge that ProvideChallenge gives; closing it closes the challenge. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChallengeBottomSheet(sheetState: SheetState) {
    // Read once, so dismissing and the content use the same challenge; with null the sheet is
    // still composed but empty.
    val challenge = LocalChallenge.current
    ModalBottomSheet(onDismissRequest = { challenge?.onClose?.invoke() }, sheetState = sheetState) {
        challenge?.let { ChallengeScreen(it) }
    }
}

/** The challenge card: a close button, then the question, the outcome or the error, as the challenge's state says. */
@Composable
fun ChallengeContent(challenge: TwoFactorChallenge) {
    // the steps are outlined cards of one group, whose outline (ShapeLambda 0) is drawn on this column around them
    val colors = rememberUpdatedState(CardDefaults.outlinedCardColors())
    // Each value is kept in a State that every recomposition updates, so the StepColors made once
    // below still sees the current theme values.
    val elevation = rememberUpdatedState(CardDefaults.outlinedCardElevation())
    val border = rememberUpdatedState(CardDefaults.outlinedCardBorder())
    // No keys, so this StepColors and its 16 dp shape stay the same across recompositions and the
    // outline and TryingToLogInContent always share it.
    val steps = remember {
        StepColors(RoundedCornerShape(16.dp) as Any as m1.h0_2, colors as Any as r0.t0_2, elevation as Any as r0.t0_2,
            border as Any as r0.t0_2)
    }
    // The cast only gives the ShapeLambda the receiver type that drawWithCache takes.
    val outline = ShapeLambda(steps, 0) as Any as CacheDrawScope.() -> DrawResult
    // Padding comes before drawWithCache, so the outline is drawn inside the Medium margin rather
    // than at the edge of the sheet.
    Column(modifier = Modifier.fillMaxSize().padding(Margin.Medium).drawWithCache(outline)) {
        TextButton(onClick = challenge.onClose, modifier = Modifier.align(Alignment.Start)) {
            Text(text = stringResource(R.string.buttonClose))
        }
        // A state that matches none of these types shows only the close button.
        when (val state = challenge.state) {
            is ChallengeConfirmation -> {
                // the details fade while an answer is being sent
                TryingToLogInContent(steps, if (state.processing == null) 1f else 0.5f, challenge, state)
            }
            is ChallengeStatus -> TwoFactorAuthChallengeOutcomeUi(state.phase, challenge.onClose)
            is ErrorState -> TwoFactorAuthErrorUi(state.error, challenge.onClose, state.retry)
        }
    }
}

/** Who is logging in, when, from which device and where. */
@Composable
fun ChallengeDetails(challenge: TwoFactorChallenge) {
    Column(verticalArrangement = Arrangement.spacedBy(Margin.Medium)) {
        UserAccountRow(challenge.account)
        HorizontalDivider()
        TwoFactorAuthSection(stringResource(R.string.twoFactorAuthWhenLabel)) { ElapsedTimeLabel(challenge.time) }
        TwoFactorAuthSection(stringResource(R.string.twoFactorAuthDeviceLabel)) { DeviceRow(challenge.device) }
        TwoFactorAuthSection(stringResource(R.string.twoFactorAuthLocationLabel)) { Text(text = challenge.location) }
    }
}

/** The reject and approve buttons; the answer being sent shows a spinner. */
@Composable
fun ConfirmationChoices(confirmation: ChallengeConfirmation, confirmationState: ConfirmationState) {
    for ((action, label) in listOf(ApprovalAction.Reject to R.string.twoFactorAuthRejectButton,
            ApprovalAction.Approve to R.string.twoFactorAuthApproveButton)) {
        // A second tap, or a tap while an answer is processing, sends nothing, because
        // ConfirmationState drops it.
        TwoFactorAuthButton(onClick = { confirmationState.onAction(action) }, modifier = Modifier) {
            // Only the button of the action being processed shows a spinner: with Approve
            // processing, Reject keeps its label and Approve shows a 20 dp spinner.
            if (confirmation.processing == action) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp))
            } else {
                Text(text = stringResource(label))
            }
        }
    }
}
