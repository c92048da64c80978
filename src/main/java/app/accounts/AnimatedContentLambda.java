/*
 * Renders one state of an animated switch as a centered column that fills the width and is padded
 * by Dimens.margin. It builds a reusable layout node and remembers a SharedContentState under a
 * constant key. It then attaches that state, through a shared-bounds modifier with SCALE resizing,
 * to the transition of the enclosing animated content. When the boolean argument is true it shows
 * AccountsContent with remembered title and subtitle readers and an action that sets mutableState
 * to TRUE. Otherwise it shows NextButton with a remembered ConditionalLaunchAction over the
 * coroutine scope and pager. Every group opened here is closed before returning, and end(true)
 * closes the node.
 */
package app.accounts;

import app.animation.AnimatedContentScope;
import app.animation.BoundsTransforms;
import app.animation.Overlays;
import app.animation.ResizeMode;
import app.animation.ResizeModeDefaults;
import app.animation.ResizeModes;
import app.animation.SharedBoundsElement;
import app.animation.SharedContentConfig;
import app.animation.SharedContentState;
import app.animation.SharedTransitionScope;
import r0.p_2;
import app.lifecycle.i1_2;
import r0.e_2;
import r0.t0_2;
import r0.q_2;
import app.lifecycle.StateDefaults;
import app.lifecycle.r2_2;
import core.Unit;
import dimens.Dimens;
import foundation.Arrangements;
import foundation.ColumnMeasurePolicy;
import foundation.ColumnPolicies;
import foundation.Paddings;
import functions.Handler4;
import m1.h0_2;
import intrinsics.Intrinsics;
import java.util.List;
import lambdas.ComposableLambdas;
import modifiers.ModifierUtils;
import node.NodeSetters;
import node.UiNode;
import customization.CustomizationData;
import transitions.Transition;
import ui.Alignments;
import f1.m_2;
import f1.j;
import app.ui.ThreeArgLambda;

public final class AnimatedContentLambda implements Handler4 {
    public final SharedTransitionScope transitionScope;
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

    public AnimatedContentLambda(SharedTransitionScope transitionScope, CustomizationData animationScope, yd.a_2 contentSource, yd.a_2 bottomContent, yd.c_2 onDismiss, t0_2 mutableState, ke.b0_2 coroutineScope, f0.b_2 pagerState, h0_2 modifierState, r2_2 visibilityState, r2_2 titleState, r2_2 subtitleState, z0.d_2 content) {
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
    public final Object invoke(Object animatedContentScope, Object bool, Object composer, Object num) {
        // The four arguments arrive untyped: the scope must be non-null, the boolean picks the
        // branch below, and the trailing integer is only null-checked through getClass.
        AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) animatedContentScope;
        boolean booleanValue = (Boolean) bool;
        p_2 composer2 = (p_2) composer;
        ((Integer) num).getClass();
        Intrinsics.checkNotNullParameter(animatedContentScope2, "$this$AnimatedContent");
        j companion = j.INSTANCE;
        // The first padding value is Dimens.margin and the second is 0.
        m_2 paddedModifier = Paddings.padding(androidx.compose.foundation.layout.b_2.c(companion, 1.0f), Dimens.margin, 0.0f, 2);
        ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.CENTER, Alignments.centerHorizontally, composer2, 54);
        // The hash of the current composition position is written into the node through
        // keyHashSetter below.
        int hashCode = Long.hashCode(composer2.compoundKeyHash);
        i1_2 localMap = composer2.currentCompositionLocalMap();
        m_2 materializedModifier = ModifierUtils.materialize(paddedModifier, composer2);
        UiNode.COMPANION.getClass();
        f2.f_2 nodeFactory = NodeSetters.factory;
        // On first composition at this position (inserting) a new node is built from the factory,
        // otherwise the existing one is reused; the setters below then write policy, locals, key
        // hash and modifier into it, and end(true) at the end closes it, so every branch must
        // reach that call.
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(nodeFactory);
        } else {
            composer2.useNode();
        }
        q_2.set(measurePolicy, composer2, NodeSetters.measurePolicySetter);
        q_2.set(localMap, composer2, NodeSetters.localsSetter);
        q_2.setInt(composer2, hashCode, NodeSetters.keyHashSetter);
        q_2.init(composer2, NodeSetters.initializer);
        q_2.set(materializedModifier, composer2, NodeSetters.modifierSetter);
        SharedTransitionScope sharedTransitionScope = transitionScope;
        sharedTransitionScope.getClass();
        // Two nested replace groups wrap only the remembering of the shared state and are both
        // closed before the branch, so the branch groups sit beside them rather than inside.
        composer2.startReplaceGroup(800730162);
        composer2.startReplaceGroup(-148945892);
        boolean keyChanged = composer2.changed("ANIMATED_BUTTON_KEY");
        Object rememberedState = composer2.rememberedValue();
        e_2 empty = StateDefaults.EMPTY;
        // A new SharedContentState is made only when the constant key compares changed or nothing
        // is stored yet; otherwise the same instance is reused across recompositions.
        if (keyChanged || rememberedState == empty) {
            rememberedState = new SharedContentState();
            composer2.updateRememberedValue(rememberedState);
        }
        SharedContentState contentState = (SharedContentState) rememberedState;
        // The config is reset to DEFAULT on every composition, not only when the state is created.
        contentState.state.setValue(SharedContentConfig.DEFAULT);
        composer2.end(false);
        composer2.end(false);
        ResizeModes.COMPANION.getClass();
        ResizeMode resizeMode = ResizeModeDefaults.SCALE;
        Transition transition = animatedContentScope2.visibilityScope.getTransition();
        // Both branches receive this same modifier, so whichever branch is showing shares bounds
        // through contentState, animated by this transition with SCALE resizing.
        m_2 sharedModifier = ModifierUtils.then(companion, new SharedBoundsElement(contentState, transition, sharedTransitionScope, BoundsTransforms.DEFAULT, resizeMode, Overlays.DEFAULT));
        if (booleanValue) {
            composer2.startReplaceGroup(-463464347);
            List value = (List) visibilityState.getValue();
            Object rememberedTitle = composer2.rememberedValue();
            // The title and subtitle readers are remembered only on first composition, since the
            // check is for an empty slot alone; kind 1 unboxes the title state and kind 2
            // null-checks the subtitle state before returning it.
            if (rememberedTitle == empty) {
                rememberedTitle = new StateReader(titleState, 1);
                composer2.updateRememberedValue(rememberedTitle);
            }
            yd.a_2 titleReader = (yd.a_2) rememberedTitle;
            Object rememberedSubtitle = composer2.rememberedValue();
            if (rememberedSubtitle == empty) {
                rememberedSubtitle = new StateReader(subtitleState, 2);
                composer2.updateRememberedValue(rememberedSubtitle);
            }
            yd.a_2 subtitleReader = (yd.a_2) rememberedSubtitle;
            t0_2 stateHolder = this.mutableState;
            // The show action is rebuilt when the state holder changes; invoking it (kind 1) sets
            // the holder to TRUE.
            boolean holderChanged = composer2.changed(stateHolder);
            Object rememberedShow = composer2.rememberedValue();
            if (holderChanged || rememberedShow == empty) {
                rememberedShow = new StateHolderAction(stateHolder, 1);
                composer2.updateRememberedValue(rememberedShow);
            }
            yd.a_2 showAction = (yd.a_2) rememberedShow;
            // Wraps content together with the shared modifier and animationScope into a composable
            // lambda that AccountsContent receives.
            z0.d_2 wrappedContent = ComposableLambdas.create(331022874, new ThreeArgLambda(content, sharedModifier, animationScope, 2), composer2);
            AccountsOnboardingComposables.AccountsContent(value, animationScope, contentSource, titleReader, subtitleReader, bottomContent, onDismiss, showAction, sharedModifier, wrappedContent, composer2, 805334016);
            composer2.end(false);
        } else {
            composer2.startReplaceGroup(-462462489);
            ke.b0_2 scope = coroutineScope;
            boolean scopeChanged = composer2.changedInstance(scope);
            f0.b_2 pager = pagerState;
            // Both the scope instance check and the pager check always run, since | does not
            // short-circuit; either change rebuilds the action.
            boolean inputsChanged = scopeChanged | composer2.changed(pager);
            Object rememberedNext = composer2.rememberedValue();
            if (inputsChanged || rememberedNext == empty) {
                rememberedNext = new ConditionalLaunchAction(scope, pager, 0);
                composer2.updateRememberedValue(rememberedNext);
            }
            AccountsOnboardingComposables.NextButton((yd.a_2) rememberedNext, modifierState, sharedModifier, composer2, 0);
            composer2.end(false);
        }
        // Closes the node opened by startReusableNode after both branch groups have ended.
        composer2.end(true);
        return Unit.INSTANCE;
    }
}
