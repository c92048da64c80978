/*
 * Supplies one two-argument callback body that serves two screens, chosen by kind. With kind 0 it
 * forwards a captured account, customization data, two actions and a layout value to
 * AccountSwitcherKt.AccountRow. Otherwise it picks the main activity's top-level screen from the
 * user state: loading calls no screen, signed out without skipLogin shows the login screen, and
 * every other case shows the start screen until recovery is set or the start screen is dismissed,
 * then the main content. Before the login or start screen is shown, the activity's useWebview flow
 * is forced to false. Each callback passed to those screens is the object returned by
 * composer.M(), rebuilt only when its checked input changed or that object is the l_2.a sentinel.
 */
package app.accounts;

import app.accounts3.ExternalAccount;

import b0.k1_2;

import be.AppContext;

import com.alsalio.core.auth.models.user.User;
import com.alsalio.euria.MainActivity;

import customization.CustomizationData;

import env.Environment;

import app.main.LoadingState;
import app.main.MainScreenAction;
import app.main.MainScreenDefaults;
import app.main.MainScreenHandler;
import app.main.MainViewModel;
import app.main.SignedInState;
import app.main.SignedOutState;
import app.main.UserState;

import app.login.ApiToken;

import jd.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.background.StartScreenKt;

import r0.e_2;
import r0.l_2;
import r0.p_2;
import r0.q_2;
import app.lifecycle.r2_2;
import r0.t0_2;

import app.photo.PhotoUploader;

import app.session.SafeAreaInsetsController;

import app.approval.ui.SystemBarsKt;

import yd.Function0;
import yd.Function1;
import yd.Function2;

import zd.Intrinsics;

/**
 * Composable lambda body shared by two call sites; {@link #kind} selects which one runs.
 */
public final class MainScreenContent implements yd.e_2 {
    /**
     * Zero selects the account-row body. Any other value selects the main-screen body, because the
     * switch sends everything except 0 to default; the activity constructor sets 1.
     */
    public final int kind;
    /**
     * These five fields are named for the activity case. In kind 0 they hold, in order, the
     * account, the customization data, the first action, the second action and the layout value,
     * and case 0 casts them back in that same mapping.
     */
    public final Object $this_showMainScreen;
    public final Object $currentEmail;
    public final Object $currentPassword;
    public final Object $currentResetPasswordToken;
    public final Object $currentRecoveryCode;

    /**
     * Captures the activity and four state holders for the main-screen body. They are cast to r2_2
     * when read, so each passed t0_2 must also be an r2_2 or the casts fail.
     */
    public MainScreenContent(MainActivity mainActivity, t0_2 currentEmail, t0_2 currentPassword, t0_2 currentResetPasswordToken, t0_2 currentRecoveryCode) {
        kind = 1;
        this.$this_showMainScreen = mainActivity;
        this.$currentEmail = currentEmail;
        this.$currentPassword = currentPassword;
        this.$currentResetPasswordToken = currentResetPasswordToken;
        this.$currentRecoveryCode = currentRecoveryCode;
    }

    /**
     * Called with the composer as the first argument and, in kind 1, an Integer of change flags as
     * the second. Case 0 ignores the second argument. Both cases return Unit.
     */
    @Override
    public final Object i(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    // The field names do not match the values here: $currentRecoveryCode holds the
                    // layout value and $currentResetPasswordToken holds the second action,
                    // matching how the second constructor stored them.
                    ExternalAccount item = (ExternalAccount) $this_showMainScreen;
                    CustomizationData accountState = (CustomizationData) $currentEmail;
                    yd.a_2 firstAction = (yd.a_2) $currentPassword;
                    k1_2 layoutValue = (k1_2) $currentRecoveryCode;
                    yd.a_2 secondAction = (yd.a_2) $currentResetPasswordToken;
                    p_2 composer = (p_2) object;
                    AccountSwitcherKt.AccountRow(item, accountState, firstAction, layoutValue, secondAction, composer, q_2.C(1));
                    return unit;
                }
            default:
                {
                    MainActivity activity = (MainActivity) $this_showMainScreen;
                    // The flow is read once here and shared by both places below that clear it.
                    MutableStateFlow useWebview = activity.useWebview;
                    r2_2 emailState = (r2_2) $currentEmail;
                    r2_2 passwordState = (r2_2) $currentPassword;
                    r2_2 userState = (r2_2) $currentResetPasswordToken;
                    r2_2 recoveryState = (r2_2) $currentRecoveryCode;
                    p_2 composer = (p_2) object;
                    int changed = (Integer) object2;
                    // The low two bits of changed decide the arguments to P. For example, changed
                    // = 2 gives P(0, false), and changed = 3 gives P(1, true). When P returns
                    // false, no state is read and only S is called.
                    if (composer.P(changed & 1, (changed & 3) != 2)) {
                        // In the loading state the Y/q pair brackets no screen call, so only the
                        // system-bars update below runs.
                        if ((UserState) userState.getValue() instanceof LoadingState) {
                            composer.Y(-1699346721);
                            composer.q(false);
                        } else {
                            boolean signedOut = (UserState) userState.getValue() instanceof SignedOutState;
                            // The l_2.a sentinel is compared against each object returned by M to
                            // decide whether a callback must be built for the first time.
                            e_2 empty = l_2.a;
                            // A signed-out user with skipLogin set to true skips this branch and
                            // falls through to the start-screen or main-content choice below, with
                            // no SignedInState and so a null token.
                            if (signedOut && !(Boolean) activity.getMainViewModel().skipLogin.getValue()) {
                                composer.Y(-1140020207);
                                // Turn the web view flag off atomically
                                Object current;
                                // The loop retries compareAndSet with the value just read until no
                                // other writer slips in between, so the flag ends as false.
                                do {
                                    current = useWebview.getValue();
                                } while (!useWebview.compareAndSet(current, Boolean.FALSE));
                                // When g reports the email state changed, or nothing has been
                                // built yet, a new StateReader is created and handed to j0.
                                // Otherwise the earlier object from M is reused as the callback.
                                boolean emailChanged = composer.g(emailState);
                                Object emailAction = composer.M();
                                if (emailChanged || emailAction == empty) {
                                    emailAction = new StateReader(emailState, 3);
                                    composer.j0(emailAction);
                                }
                                Function0 onEmail = (Function0) emailAction;
                                boolean passwordChanged = composer.g(passwordState);
                                Object passwordAction = composer.M();
                                if (passwordChanged || passwordAction == empty) {
                                    passwordAction = new StateReader(passwordState, 4);
                                    composer.j0(passwordAction);
                                }
                                Function0 onPassword = (Function0) passwordAction;
                                // Activity-based callbacks use i instead of g for the change
                                // check. Each of the four checks calls i separately, so a
                                // different activity rebuilds every one of them.
                                boolean activityChanged = composer.i(activity);
                                Object firstActivityAction = composer.M();
                                if (activityChanged || firstActivityAction == empty) {
                                    firstActivityAction = new MainScreenAction(activity, 9);
                                    composer.j0(firstActivityAction);
                                }
                                Function0 onFirstAction = (Function0) firstActivityAction;
                                boolean activityChanged2 = composer.i(activity);
                                Object firstHandler = composer.M();
                                if (activityChanged2 || firstHandler == empty) {
                                    firstHandler = new MainScreenHandler(activity, 4);
                                    composer.j0(firstHandler);
                                }
                                Function1 onFirstHandler = (Function1) firstHandler;
                                boolean activityChanged3 = composer.i(activity);
                                Object secondHandler = composer.M();
                                if (activityChanged3 || secondHandler == empty) {
                                    secondHandler = new MainScreenHandler(activity, 5);
                                    composer.j0(secondHandler);
                                }
                                Function1 onSecondHandler = (Function1) secondHandler;
                                boolean activityChanged4 = composer.i(activity);
                                Object secondActivityAction = composer.M();
                                if (activityChanged4 || secondActivityAction == empty) {
                                    secondActivityAction = new MainScreenAction(activity, 10);
                                    composer.j0(secondActivityAction);
                                }
                                // The six callbacks are passed in the order built above, with the
                                // second MainScreenAction passed directly as the last one.
                                AppContext.LoginScreen(onEmail, onPassword, onFirstAction, onFirstHandler, onSecondHandler, (Function0) secondActivityAction, composer, 0);
                                composer.q(false);
                            } else {
                                // recoveryState must hold a non-null Boolean, since the value is
                                // unboxed here.
                                boolean recovery = (Boolean) recoveryState.getValue();
                                String accessToken = null;
                                // For example, with recovery false and startScreenDismissed false
                                // the start screen shows. With recovery true the main content
                                // shows even if the start screen was never dismissed.
                                if (!recovery && !(Boolean) activity.getMainViewModel().startScreenDismissed.getValue()) {
                                    composer.Y(-1139268736);
                                    // Turn the web view flag off atomically
                                    Object current;
                                    do {
                                        current = useWebview.getValue();
                                    } while (!useWebview.compareAndSet(current, Boolean.FALSE));
                                    StartScreenKt.StartScreen(null, composer, 0);
                                    composer.q(false);
                                } else {
                                    composer.Y(-1139079202);
                                    // Any state other than SignedInState, such as signed out with
                                    // skipLogin set, leaves signedInState null.
                                    UserState value = (UserState) userState.getValue();
                                    SignedInState signedInState;
                                    if (value instanceof SignedInState) {
                                        signedInState = (SignedInState) value;
                                    } else {
                                        signedInState = null;
                                    }
                                    MainViewModel viewModel = activity.getMainViewModel();
                                    Environment progressState = (Environment) activity.progressState.getValue();
                                    PhotoUploader uploadManager = activity.uploadManager;
                                    // An unset uploadManager is reported by its property name. The
                                    // throw null keeps this path from ever reaching the
                                    // main-content call with a null uploader.
                                    if (uploadManager == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("uploadManager");
                                        throw null;
                                    }
                                    SafeAreaInsetsController mainScreenState = (SafeAreaInsetsController) activity.mainScreenState.getValue();
                                    // The token stays null when the state is not SignedInState,
                                    // the user is null, or the user has no ApiToken; each link is
                                    // checked before it is followed.
                                    if (signedInState != null) {
                                        User user = signedInState.user;
                                        if (user != null) {
                                            ApiToken apiToken = user.getApiToken();
                                            if (apiToken != null) {
                                                accessToken = apiToken.accessToken;
                                            }
                                        }
                                    }
                                    // The same rebuild-on-change check as in the login branch
                                    // applies to these three activity-based callbacks.
                                    boolean activityChanged = composer.i(activity);
                                    Object handler = composer.M();
                                    if (activityChanged || handler == empty) {
                                        handler = new MainScreenHandler(activity, 6);
                                        composer.j0(handler);
                                    }
                                    Function1 onHandler = (Function1) handler;
                                    boolean activityChanged2 = composer.i(activity);
                                    Object firstActivityAction = composer.M();
                                    if (activityChanged2 || firstActivityAction == empty) {
                                        firstActivityAction = new MainScreenAction(activity, 11);
                                        composer.j0(firstActivityAction);
                                    }
                                    Function0 onFirstAction = (Function0) firstActivityAction;
                                    boolean activityChanged3 = composer.i(activity);
                                    Object secondActivityAction = composer.M();
                                    if (activityChanged3 || secondActivityAction == empty) {
                                        secondActivityAction = new MainScreenAction(activity, 12);
                                        composer.j0(secondActivityAction);
                                    }
                                    // Receives the view model, the current Environment, the
                                    // uploader, the insets controller, the possibly null access
                                    // token and the three callbacks built above.
                                    io.sentry.config.a_2.c(viewModel, progressState, uploadManager, mainScreenState, accessToken, onHandler, onFirstAction, (Function0) secondActivityAction, composer, 0);
                                    composer.q(false);
                                }
                            }
                        }
                        // Dark appearance when the system night mode is on
                        SystemBarsKt.UpdateSystemBars(MainScreenDefaults.INSTANCE,
                                (activity.getResources().getConfiguration().uiMode & 0x30) == 32, composer, 0);
                    } else {
                        // This runs instead of every branch above, including the system-bars
                        // update.
                        composer.S();
                    }
                    return unit;
                }
        }
    }

    /**
     * The trailing int is never read. Note that layoutValue goes into $currentRecoveryCode and
     * secondAction into $currentResetPasswordToken, the reverse of their parameter order.
     */
    public MainScreenContent(ExternalAccount item, CustomizationData accountState, yd.a_2 firstAction, k1_2 layoutValue, yd.a_2 secondAction, int unused) {
        this.kind = 0;
        this.$this_showMainScreen = item;
        this.$currentEmail = accountState;
        this.$currentPassword = firstAction;
        this.$currentRecoveryCode = layoutValue;
        this.$currentResetPasswordToken = secondAction;
    }
}
