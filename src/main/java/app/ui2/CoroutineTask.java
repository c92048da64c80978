/*
 * A suspend lambda whose stage, fixed at construction, picks one of seven bodies. invoke builds a
 * fresh instance of the same stage through create and runs invokeSuspend on it at once; no body
 * returns the suspended marker, so each runs to completion in one call. Stages 0, 3, 5 and 6 hand
 * back a value: the calling thread's Choreographer, the services that answer a fixed login intent
 * action, a new random version-4 UUID string, or the android_id secure setting. Stages 1, 2 and 4
 * return Unit, and of these only stage 2 does work: it cancels active notifications tagged as
 * two-factor challenges.
 */
package app.ui2;

import android.content.Intent;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.channels.Sink;
import app.context.AppContext;
import app.continuation.Continuation;
import app.core.Lazy;
import app.core.Unit;
import app.coroutine.LifecycleSetup;
import app.functions.Block;
import app.internal.Intrinsics;
import app.intrinsics.CoroutineSingletons;
import app.notifications.NotificationManagerHolder;
import app.random.SecureRandomHolder;
import app.random.UuidFormatter;
import app.scope.CoroutineScope;
import app.suspend.SuspendLambda;
import app.transition.Transition;
import app.util.SuspendUtils;

public final class CoroutineTask extends SuspendLambda implements Block {

    /**
     * Selects the body in invoke, create and invokeSuspend; 0 to 5 have their own cases, and any
     * other value takes the default, which create turns into 6.
     */
    public final int stage;

    /**
     * arity goes to SuspendLambda; create always passes 2, matching the two-argument invoke.
     */
    public CoroutineTask(int arity, Continuation continuation, int stage) {
        super(arity, continuation);
        this.stage = stage;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The cast of the first argument differs by stage (CoroutineScope, Sink or Transition),
        // but create never reads it, so the cast only checks the type; a wrong type throws
        // ClassCastException before any body runs.
        switch (this.stage) {
            case 0:
                return ((CoroutineTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1: {
                // Stages 1, 2 and 4 drop the body's result and return their own Unit.
                CoroutineTask task = (CoroutineTask) create((Sink) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                CoroutineTask task = (CoroutineTask) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 3:
                return ((CoroutineTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 4: {
                CoroutineTask task = (CoroutineTask) create((Transition) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 5:
                return ((CoroutineTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CoroutineTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        // Each call makes a new instance that keeps this stage and binds the given continuation,
        // so invoke never runs a body on the receiver itself.
        int stage = this.stage;
        switch (stage) {
            case 0:
                return new CoroutineTask(2, p2, 0);
            case 1:
                return new CoroutineTask(2, p2, 1);
            case 2:
                return new CoroutineTask(2, p2, 2);
            case 3:
                return new CoroutineTask(2, p2, 3);
            case 4:
                return new CoroutineTask(2, p2, 4);
            case 5:
                return new CoroutineTask(2, p2, 5);
            default:
                return new CoroutineTask(2, p2, 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int stage = this.stage;
        Object unit = Unit.INSTANCE;
        List notifications;
        switch (stage) {
            case 0: {
                // The suspended marker is read but never returned; throwOnFailure rethrows if the
                // result carries a failure, while invoke itself always passes Unit.
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                SuspendUtils.throwOnFailure(result);
                return Choreographer.getInstance();
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                SuspendUtils.throwOnFailure(result);
                return unit;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                SuspendUtils.throwOnFailure(result);
                // cancel the notifications of pending two-factor challenges
                StatusBarNotification[] activeNotifications = ((NotificationManagerHolder) ((Lazy) LifecycleSetup.lazyInstance).getValue()).manager.getActiveNotifications();
                // A null array becomes an empty list, so the loop below does nothing.
                if (activeNotifications == null) {
                    notifications = new ArrayList();
                } else {
                    notifications = Arrays.asList(activeNotifications);
                }
                // Neither branch above can yield null, so this check cannot fail here.
                Intrinsics.checkNotNullExpressionValue(notifications, "getActiveNotifications(...)");
                Iterator iterator = notifications.iterator();
                while (iterator.hasNext()) {
                    StatusBarNotification statusBarNotification = (StatusBarNotification) iterator.next();
                    // Only notifications posted with id 0 and a tag starting with "2fa-challenge-"
                    // are cancelled. An id-0 notification with a null tag is skipped.
                    if (statusBarNotification.getId() == 0) {
                        String tag = statusBarNotification.getTag();
                        if (tag != null && tag.startsWith("2fa-challenge-")) {
                            // Cancelling by the notification's own tag and id removes that entry
                            // alone; for example, tag "2fa-challenge-7" with id 0 is cancelled,
                            // while the same tag with id 3 is kept.
                            NotificationManagerHolder notificationManagerHolder = (NotificationManagerHolder) ((Lazy) LifecycleSetup.lazyInstance).getValue();
                            String notificationTag = statusBarNotification.getTag();
                            int id = statusBarNotification.getId();
                            notificationManagerHolder.manager.cancel(notificationTag, id);
                        }
                    }
                }
                return unit;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                SuspendUtils.throwOnFailure(result);
                // Flag 0 adds no extra match filter; the result can be an empty list when no
                // service handles the action.
                return AppContext.get().getPackageManager().queryIntentServices(new Intent("com.alsalio.brirenex.login"), 0);
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                SuspendUtils.throwOnFailure(result);
                return unit;
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                SuspendUtils.throwOnFailure(result);
                // 16 bytes give the 128 bits of a UUID.
                byte[] bytes = new byte[16];
                SecureRandomHolder.random.nextBytes(bytes);
                // version 4 and variant bits of a random UUID
                bytes[6] = (byte) ((bytes[6] & 15) | 0x40);
                // Byte 8 keeps its low six bits under the top bits 10, so 0xFF becomes 0xBF, just
                // as byte 6 turns 0xAB into 0x4B; 122 random bits remain.
                bytes[8] = (byte) ((bytes[8] & 63) | 0x80);
                String uuid = UuidFormatter.format(bytes);
                return uuid;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                SuspendUtils.throwOnFailure(result);
                // Read through the application context's resolver; whatever string comes back,
                // null included, is returned unchanged.
                String string = Settings.Secure.getString(AppContext.get().getContentResolver(), "android_id");
                return string;
            }
        }
    }
}
