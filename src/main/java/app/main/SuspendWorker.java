/*
 * Runs one of four small suspend lambdas chosen by index, each of which applies a single effect to
 * its target. invoke builds a fresh worker through create, which carries over the captured value
 * and stores the argument, then runs invokeSuspend once with Unit. Index 0 sets a pre-draw
 * condition on a screen holder, and 1 tags a request builder with a logging toggle. Index 2
 * releases a scoped controller when the flag is false, and 3 enables or disables the
 * RescheduleReceiver component.
 */
package app.main;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import app.accounts.ToggleValue;
import app.lifecycle.RequestHolder;

import attributes.AttributeKey;
import attributes.Attributes;

import components.ComponentToggler;

import controls.ScopedController;

import coroutine.Continuation;

import coroutineimpl.SuspendLambda;

import functions.Block;

import http.response.RequestBuilder;

import intrinsics.CoroutineSingletons;

import lang.Unit;

import plugins.LoggingKey;

import screen.ScreenHolder;

import support.SuspendUtils;

public final class SuspendWorker extends SuspendLambda implements Block {
    public final int index;
    /**
     * For indices 0, 2 and 3 this is the captured object; for index 1 it is the RequestBuilder
     * passed on each call, while the captured value lives in flag.
     */
    public Object target;
    /**
     * Holds the boolean argument for indices 0, 2 and 3, or the captured boolean for index 1.
     */
    public boolean flag;

    public SuspendWorker(Object target, Continuation continuation, int index) {
        super(2, continuation);
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        switch (this.index) {
            case 0:
                Boolean bool = (Boolean) obj;
                // The result of invokeSuspend is dropped and Unit is returned, which matches every
                // branch below, since each one returns Unit directly.
                SuspendWorker worker = (SuspendWorker) create(bool, (Continuation) continuation);
                Unit unit = Unit.instance;
                worker.invokeSuspend(unit);
                return unit;
            case 1:
                SuspendWorker worker2 = (SuspendWorker) create((RequestBuilder) obj, (Continuation) continuation);
                Unit unit2 = Unit.instance;
                worker2.invokeSuspend(unit2);
                return unit2;
            case 2:
                Boolean bool2 = (Boolean) obj;
                SuspendWorker worker3 = (SuspendWorker) create(bool2, (Continuation) continuation);
                Unit unit3 = Unit.instance;
                worker3.invokeSuspend(unit3);
                return unit3;
            default:
                Boolean bool3 = (Boolean) obj;
                SuspendWorker worker4 = (SuspendWorker) create(bool3, (Continuation) continuation);
                Unit unit4 = Unit.instance;
                worker4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.index;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.instance;
        switch (i) {
            case 0:
                SuspendUtils.throwOnFailure(obj);
                boolean isVisible = this.flag;
                ScreenHolder holder = (ScreenHolder) this.target;
                FlagProvider flagProvider = new FlagProvider(isVisible);
                ((RequestHolder) holder.impl).setPreDrawListener(flagProvider);
                return unit;
            case 1:
                SuspendUtils.throwOnFailure(obj);
                RequestBuilder builder = (RequestBuilder) this.target;
                Attributes attributes = builder.attributes;
                AttributeKey key = LoggingKey.attributeKey;
                boolean value = this.flag;
                // The toggle is built from 1 and the captured flag, then stored in the request's
                // attributes under the logging key.
                attributes.put(key, new ToggleValue(1, value));
                return unit;
            case 2:
                SuspendUtils.throwOnFailure(obj);
                // Only a false argument releases the controller; true leaves it untouched.
                if (!this.flag) {
                    ((ScopedController) this.target).release();
                }
                return unit;
            default:
                SuspendUtils.throwOnFailure(obj);
                boolean enabled = this.flag;
                // The enabled state of RescheduleReceiver follows the flag: true enables it and
                // false disables it.
                ComponentToggler.setComponentEnabled((Context) this.target, RescheduleReceiver.class, enabled);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                SuspendWorker worker = new SuspendWorker((ScreenHolder) this.target, continuation, 0);
                worker.flag = ((Boolean) obj).booleanValue();
                return worker;
            case 1:
                // Index 1 reverses the roles: the captured flag is carried over, and the argument
                // of each call becomes the target.
                SuspendWorker worker2 = new SuspendWorker(this.flag, continuation);
                worker2.target = obj;
                return worker2;
            case 2:
                SuspendWorker worker3 = new SuspendWorker((ScopedController) this.target, continuation, 2);
                worker3.flag = ((Boolean) obj).booleanValue();
                return worker3;
            default:
                SuspendWorker worker4 = new SuspendWorker((Context) this.target, continuation, 3);
                worker4.flag = ((Boolean) obj).booleanValue();
                return worker4;
        }
    }

    /**
     * Fixes the index at 1 and stores the flag; target stays null until create assigns the
     * RequestBuilder for the call.
     */
    public SuspendWorker(boolean flag, Continuation continuation) {
        super(2, continuation);
        this.index = 1;
        this.flag = flag;
    }
}
