/*
 * Compose screens for approving a two-factor sign-in request. TwoFactorAuthScreen collects the
 * manager's challenge as State and passes it to ChallengeSheetHost. That host keeps a modal bottom
 * sheet open while a challenge is present, and removes it only after the hide animation finishes
 * once the challenge turns null. Outcome and error screens turn their input into an icon, a tint,
 * a title and a body, then share TwoFactorAuthStatusScreen for layout. ElapsedTimeLabel refreshes
 * a relative time string through formatElapsedTime once a minute, but only while the lifecycle is
 * at least started.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.approval.ui

import android.content.res.Resources
import android.text.format.DateUtils
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.approval.common.ConfirmationState
import app.approval.common.Dimensions
import app.approval.common.TwoFactorAuthTypography
import app.approval.state.ProvideChallenge
import app.refresh.ChallengeConfirmation
import app.refresh.ChallengeError
import app.refresh.ChallengeOutcome
import app.refresh.ConnectionError
import app.refresh.DeviceInfo
import app.refresh.DeviceType
import app.refresh.RequestError
import app.refresh.TwoFactorAuthManager
import app.refresh.TwoFactorChallenge
import app.refresh.UnknownError
import app.refresh.UserAccount
import app.ui.components.StepColors
import app.ui.components.StepItem
import app.ui.components.StepPosition
import app.ui.components.TwoFactorAuthButton
import app.ui.components.TwoFactorAuthTheme
import app.ui.components.UserAvatar
import app.ui.margin.Margin
import com.alsalio.euria.R
import d1.v_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.TimeMark
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextButton
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState

@Composable
fun UserAccountRow(account: UserAccount) {
    // The weighted column takes all the width left after the avatar and the Small gap, so long
    // names and emails stay beside the avatar instead of pushing it aside.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Margin.Small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        UserAvatar(Modifier.size(Dimensions.avatarSize).clip(CircleShape), account)
        Column(modifier = Modifier.weight(1f)) {
            Text(text = account.fullName, style = TwoFactorAuthTypography.primaryText)
            Text(text = account.email, style = TwoFactorAuthTypography.secondaryText)
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TwoFactorAuthConfirmation(
    confirmation: ChallengeConfirmation,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The state object is created once and kept across recompositions. The LaunchedEffect
        // keyed on confirmation restarts update whenever a different confirmation arrives, and it
        // cancels any run still in progress.
        val confirmationState = remember { ConfirmationState(v_2()) }
        LaunchedEffect(confirmation) {
            confirmationState.update(confirmation)
        }

        Text(
            text = stringResource(R.string.twoFactorAuthConfirmationDescription),
            textAlign = TextAlign.Center,
            style = TwoFactorAuthTypography.secondaryText,
        )
        Spacer(modifier = Modifier.height(Margin.Medium))
        // FlowRow moves choices that do not fit onto further lines, and each line is centered
        // horizontally.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Margin.Medium, Alignment.CenterHorizontally),
        ) {
            ConfirmationChoices(confirmation, confirmationState)
        }
    }
}

@Composable
fun ColumnScope.TwoFactorAuthChallengeOutcomeUi(
    outcome: ChallengeOutcome,
    onAction: () -> Unit,
) {
    // A successful outcome has no status screen
    if (outcome == ChallengeOutcome.Success) return

    // The Success branches here and below return 0 only so the when covers every outcome; the
    // early return above means they are never used.
    val iconRes = when (outcome) {
        ChallengeOutcome.Success -> 0
        ChallengeOutcome.Expired -> R.drawable.ic_clock
        ChallengeOutcome.AlreadyProcessed -> R.drawable.ic_phone_circular_arrows_clockwise
        ChallengeOutcome.Rejected -> R.drawable.ic_hand_octagon_slash
    }
    val titleRes = when (outcome) {
        ChallengeOutcome.Success -> 0
        ChallengeOutcome.Expired -> R.string.twoFactorAuthExpiredErrorTitle
        ChallengeOutcome.AlreadyProcessed -> R.string.twoFactorAuthAlreadyProcessedErrorTitle
        ChallengeOutcome.Rejected -> R.string.twoFactorAuthConnectionRejectedTitle
    }
    // Every outcome uses the tertiary tint. Only Rejected adds the help button as a secondary
    // action, while Expired and AlreadyProcessed show just the close button.
    TwoFactorAuthStatusScreen(
        iconRes = iconRes,
        iconTint = MaterialTheme.colorScheme.tertiary,
        titleRes = titleRes,
        description = {
            Text(
                text = stringResource(
                    when (outcome) {
                        ChallengeOutcome.Expired -> R.string.twoFactorAuthExpiredErrorBody
                        ChallengeOutcome.AlreadyProcessed -> R.string.twoFactorAuthAlreadyProcessedErrorBody
                        else -> R.string.twoFactorAuthConnectionRejectedBody
                    }
                ),
            )
        },
        onAction = onAction,
        secondaryAction = if (outcome == ChallengeOutcome.Rejected) {
            { HelpButton() }
        } else {
            null
        },
    )
}

@Composable
fun SectionTitle(
    Icon: @Composable () -> Unit,
    @StringRes titleRes: Int,
) {
    // The Column's spacedBy adds a Medium gap between every pair of children, on top of the
    // explicit spacers. Between the icon and the title that gives gap, spacer and gap, which is 3
    // × Medium in all.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Margin.Medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(Margin.Large))
        // Inside this function, Icon refers to the parameter, not the material Icon composable, so
        // this runs whatever content the caller passed in.
        Icon()
        Spacer(modifier = Modifier.height(Margin.Medium))
        // The horizontal padding shrinks as the font scale grows. At fontScale 2.0 it is
        // Margin.Large / 2, which leaves more width for the enlarged title.
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.padding(horizontal = Margin.Large / LocalDensity.current.fontScale),
            textAlign = TextAlign.Center,
            style = TwoFactorAuthTypography.statusTitle,
        )
        Spacer(modifier = Modifier.height(Margin.Medium))
    }
}

@Composable
fun ColumnScope.TwoFactorAuthErrorUi(
    error: ChallengeError,
    onAction: () -> Unit,
    onRetryClick: () -> Unit,
) {
    // This when has no else, so it compiles only while these three cases cover every
    // ChallengeError. A new error type has to be added here and in the title mapping below.
    val iconRes = when (error) {
        is RequestError -> R.drawable.ic_cross
        is ConnectionError -> R.drawable.ic_antenna_slash
        is UnknownError -> R.drawable.ic_cross
    }
    // Connection problems use the tertiary tint; request and unknown errors use the theme's error
    // color.
    val iconTint = if (error is ConnectionError) {
        MaterialTheme.colorScheme.tertiary
    } else {
        MaterialTheme.colorScheme.error
    }
    val titleRes = when (error) {
        is RequestError -> R.string.anErrorHasOccurred
        is ConnectionError -> R.string.twoFactorAuthNoNetworkErrorTitle
        is UnknownError -> R.string.anErrorHasOccurred
    }
    // Every error screen offers a retry button as its secondary action, placed above the close
    // button.
    TwoFactorAuthStatusScreen(
        iconRes = iconRes,
        iconTint = iconTint,
        titleRes = titleRes,
        description = {
            Text(
                text = stringResource(
                    if (error is ConnectionError) R.string.twoFactorAuthConnectionErrorBody else R.string.anUnknownErrorHasOccurred
                ),
            )
        },
        onAction = onAction,
        secondaryAction = { SecondaryActionButton(onRetryClick, Modifier.fillMaxWidth()) },
    )
}

@Composable
fun ColumnScope.TwoFactorAuthStatusScreen(
    iconRes: Int,
    iconTint: Color,
    titleRes: Int,
    description: @Composable () -> Unit,
    onAction: () -> Unit,
    secondaryAction: (@Composable () -> Unit)?,
) {
    // This is a ColumnScope extension because the weighted spacer below needs the scope of the
    // Column that encloses it.
    SectionTitle(
        Icon = { Icon(painter = painterResource(iconRes), contentDescription = null, tint = iconTint) },
        titleRes = titleRes,
    )
    // The current text style is copied with centered alignment, so the caller's description Text
    // is centered without setting textAlign itself.
    ProvideTextStyle(value = LocalTextStyle.current.copy(textAlign = TextAlign.Center)) {
        description()
    }
    // The weight 2f spacer takes the height left over and pushes the optional action and the close
    // button to the bottom of the column.
    Spacer(modifier = Modifier.weight(2f))
    if (secondaryAction != null) {
        // The extra Medium spacer appears only when there is a secondary action. This keeps the
        // gap the same on both sides of that action.
        Spacer(modifier = Modifier.height(Margin.Medium))
        secondaryAction()
    }
    Spacer(modifier = Modifier.height(Margin.Medium))
    TwoFactorAuthButton(
        onClick = { onAction() },
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.textButtonColors(),
    ) {
        Text(text = stringResource(R.string.buttonClose))
    }
}

/**
 * A text-styled retry button; the caller supplies the click handler and the modifier.
 */
@Composable
fun SecondaryActionButton(onClick: () -> Unit, modifier: Modifier) {
    TextButton(onClick, modifier) { Text(text = stringResource(R.string.twoFactorAuthRetryButton)) }
}

@Composable
fun DeviceTypeIcon(deviceType: DeviceType) {
    val iconRes = when (deviceType) {
        DeviceType.Mobile -> R.drawable.ic_mobile
        DeviceType.Tablet -> R.drawable.ic_tablet
        DeviceType.Computer -> R.drawable.ic_computer
    }
    // A null contentDescription makes screen readers skip the icon; the device name shown next to
    // it is the readable label.
    Icon(painter = painterResource(iconRes), contentDescription = null)
}

@Composable
fun DeviceRow(device: DeviceInfo) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Margin.Small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = device.name)
        // The device type is nullable, and when it is null the row shows only the name.
        device.type?.let { DeviceTypeIcon(it) }
    }
}

@Composable
fun HelpButton() {
    // The handler is read during composition because a CompositionLocal cannot be read inside the
    // onClick lambda.
    val uriHandler = LocalUriHandler.current
    TwoFactorAuthButton(
        onClick = { uriHandler.openUri("https://help.example/two-factor-authentication") },
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(text = stringResource(R.string.twoFactorAuthHelpButton))
    }
}

@Composable
fun TwoFactorAuthSection(title: String, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Margin.Mini),
    ) {
        Text(text = title, style = TwoFactorAuthTypography.sectionTitle)
        // Text inside content that sets no style of its own picks up primaryText from here.
        ProvideTextStyle(value = TwoFactorAuthTypography.primaryText) {
            content()
        }
    }
}

@Composable
fun ColumnScope.TryingToLogInContent(
    stepColors: StepColors,
    contentAlpha: Float,
    challenge: TwoFactorChallenge,
    confirmation: ChallengeConfirmation,
) {
    // The progress indicator is passed as SectionTitle's icon, so the spinner sits above the
    // title.
    SectionTitle(Icon = { CircularProgressIndicator() }, titleRes = R.string.twoFactorAuthTryingToLogInTitle)
    // This spacer and the weighted connector step below split the leftover height equally, which
    // pushes the last step toward the bottom.
    Spacer(modifier = Modifier.weight(1f))
    // contentAlpha is applied through graphicsLayer to the first step only. Opacity changes at
    // draw time and does not affect layout.
    StepItem(
        stepColors,
        Modifier.graphicsLayer { alpha = contentAlpha },
        StepPosition.First,
    ) {
        ChallengeDetails(challenge)
    }
    // Connector between the first and the last step
    StepItem(stepColors, Modifier.weight(1f).fillMaxWidth())
    StepItem(stepColors, position = StepPosition.Last) {
        TwoFactorAuthConfirmation(confirmation, Modifier)
    }
}

@Composable
fun ElapsedTimeLabel(timeMark: TimeMark) {
    // elapsedTime is a var so the flow below can update it on each tick.
    var elapsedTime = timeMark.elapsedNow()
    val resources = LocalResources.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val initialLabel = formatElapsedTime(elapsedTime, resources)
    // A new flow object is built on every recomposition. Only the instance seen by the first
    // LaunchedEffect run is collected, until timeMark changes.
    val elapsedTimeLabels = flow {
        while (true) {
            // The flow suspends until the lifecycle is at least STARTED, so no labels are produced
            // in the background. On returning, a fresh label is emitted at once instead of waiting
            // out the rest of the minute.
            lifecycle.currentStateFlow.first { it.isAtLeast(Lifecycle.State.STARTED) }
            elapsedTime = timeMark.elapsedNow()
            emit(formatElapsedTime(elapsedTime, resources))
            // A one-minute delay matches the minute resolution of the formatted text.
            delay(1.minutes)
        }
    }
    // initialLabel is computed on every recomposition, but remember uses it only the first time,
    // so the label shows text before the first emission.
    var label by remember { mutableStateOf(initialLabel) }
    LaunchedEffect(timeMark) {
        elapsedTimeLabels.collect { label = it }
    }
    Text(text = label)
}

@Composable
fun ChallengeSheetHost(challengeState: State<TwoFactorChallenge?>) {
    // Any change to Hidden is refused while a challenge exists, so the user cannot swipe or tap
    // the sheet away. It can hide only after the challenge becomes null.
    val sheetState = rememberModalBottomSheetState { it != SheetValue.Hidden || challengeState.value == null }
    var isSheetShown by remember { mutableStateOf(false) }
    // A non-null challenge shows the sheet. A null challenge runs the hide animation, and the
    // sheet is removed only if the animation completed. If a new challenge cancels this effect,
    // animateSheet rethrows and isSheetShown stays true.
    LaunchedEffect(challengeState.value) {
        if (challengeState.value != null) {
            isSheetShown = true
        } else if (animateSheet(sheetState)) {
            isSheetShown = false
        }
    }
    if (isSheetShown) {
        // The value passed here can be null while the hide animation runs, because the sheet is
        // still composed until isSheetShown turns false.
        ProvideChallenge(challengeState.value) {
            ChallengeBottomSheet(sheetState)
        }
    }
}

@Composable
fun TwoFactorAuthScreen(twoFactorAuthManager: TwoFactorAuthManager, darkTheme: Boolean) {
    TwoFactorAuthTheme(darkTheme) {
        // collectAsState turns the manager's challenge stream into State. ChallengeSheetHost reads
        // .value, so each new challenge triggers recomposition and its effect.
        ChallengeSheetHost(twoFactorAuthManager.challenge.collectAsState())
    }
}

@Composable
fun ChallengeScreen(challenge: TwoFactorChallenge) {
    // A full-size Surface supplies the theme background and content color behind the challenge
    // content.
    Surface(modifier = Modifier.fillMaxSize()) {
        ChallengeContent(challenge)
    }
}

/** Returns false when the sheet animation was interrupted while this coroutine is still active. */
suspend fun animateSheet(sheetState: SheetState): Boolean {
    // A cancellation reaching this catch can come from two places: the animation in sheetState.hide()
    // was interrupted, or this coroutine itself was cancelled. ensureActive() rethrows only in the
    // second case. So false means the sheet did not finish animating while the caller is still
    // running.
    try {
        sheetState.hide()
    } catch (e: CancellationException) {
        coroutineContext.ensureActive()
        return false
    }
    return true
}

fun formatElapsedTime(elapsedTime: Duration, resources: Resources): String {
    // Less than a minute ago is shown as "just now" instead of a relative time
    if (elapsedTime.inWholeMinutes == 0L) {
        return resources.getString(R.string.twoFactorAuthJustNowLabel)
    }
    // Passing 0 as the time and the elapsed milliseconds as now gives a past relative phrase at
    // whole-minute resolution. For example, 5m30s is 330000 ms, which formats as 5 minutes ago in
    // English.
    return DateUtils.getRelativeTimeSpanString(
        0L,
        elapsedTime.inWholeMilliseconds,
        1.minutes.inWholeMilliseconds,
    ).toString()
}
