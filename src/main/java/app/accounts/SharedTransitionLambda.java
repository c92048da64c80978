/*
 * Body of a shared-transition layout: reads a boolean from the transitionScope state and passes it
 * to animatedContent. For each value, the content is an AnimatedContentLambda built from the same
 * captured fields plus the shared transition scope received here. The change flags are first
 * completed for the scope. Then the work is skipped when the composer reports that it need not
 * run.
 */
package app.accounts;

import app.animation.AnimatedContentComposables;
import app.animation.SharedTransitionScope;
import r0.p_2;
import r0.t0_2;
import app.lifecycle.r2_2;
import core.Unit;
import functions.Handler3;
import m1.h0_2;
import intrinsics.Intrinsics;
import lambdas.ComposableLambdas;
import customization.CustomizationData;

public final class SharedTransitionLambda implements Handler3 {
    public final r2_2 transitionScope;
    public final CustomizationData animationScope;
    public final yd.a_2 contentSource;
    public final yd.a_2 bottomContent;
    public final yd.c_2 onDismiss;
    public final t0_2 mutableState;
    public final ke.b0_2 coroutineScope;
    public final f0.b_2 pagerState;
    public final h0_2 modifierState;
    public final r2_2 visibilityState;
    public final r2_2 titleState;
    public final r2_2 subtitleState;
    public final z0.d_2 content;

    public SharedTransitionLambda(r2_2 transitionScope, CustomizationData animationScope, yd.a_2 contentSource, yd.a_2 bottomContent, yd.c_2 onDismiss, t0_2 mutableState, ke.b0_2 coroutineScope, f0.b_2 pagerState, h0_2 modifierState, r2_2 visibilityState, r2_2 titleState, r2_2 subtitleState, z0.d_2 content) {
        this.transitionScope = transitionScope;
        this.animationScope = animationScope;
        this.contentSource = contentSource;
        this.bottomContent = bottomContent;
        this.onDismiss = onDismiss;
        this.mutableState = mutableState;
        this.coroutineScope = coroutineScope;
        this.pagerState = pagerState;
        this.modifierState = modifierState;
        this.visibilityState = visibilityState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object sharedTransitionScope, Object composer, Object num) {
        SharedTransitionScope scope = (SharedTransitionScope) sharedTransitionScope;
        p_2 composer2 = (p_2) composer;
        // The integer carries change flags for the scope argument.
        int i = (int) num;
        Intrinsics.checkNotNullParameter(scope, "$this$SharedTransitionLayout");
        // When the caller left the scope's bits (mask 6) unset, they are filled in here: 4 if the
        // composer reports the scope changed, 2 if not.
        if ((i & 6) == 0) {
            i |= composer2.changed(scope) ? 4 : 2;
        }
        // The second argument is false only when the bits under mask 19 equal exactly 18; for
        // instance flags 2 give 2 and pass true, flags 18 give 18 and pass false; when
        // shouldExecute returns false the group is skipped.
        if (composer2.shouldExecute(i & 1, (i & 19) != 18)) {
            Object value = transitionScope.getValue();
            // A null state value throws here before the Boolean cast.
            value.getClass();
            // A new AnimatedContentLambda is built on every run and wrapped under a fixed key, so
            // the animated content always sees the current field values.
            AnimatedContentComposables.animatedContent((Boolean) value, null, null, null, null, null, ComposableLambdas.create(-2106413371, new AnimatedContentLambda(scope, animationScope, contentSource, bottomContent, onDismiss, mutableState, this.coroutineScope, pagerState, modifierState, visibilityState, titleState, subtitleState, content), composer2), composer2, 1572864);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
