/*
 * A coroutine body that sends one prepared Message through a Messenger. i makes a fresh copy bound
 * to the given completion via create, runs its body t straight away with Unit, and returns Unit. t
 * passes the resume value to a_2.O and then calls send. switchingId picks between two branches
 * that do the same work.
 */
package app.brirenex;

import android.os.Message;
import android.os.Messenger;

import a.a_2;

import jd.Unit;

import ke.CoroutineScope;

import nd.Continuation;

import od.CoroutineSingletons;

import pd.SuspendLambda;

import yd.e_2;

public final class MessengerSendTask extends SuspendLambda implements e_2 {
    public final Message message;
    /**
     * create copies 0 as 0 and any other value as 1; both values lead to identical steps in i,
     * create and t.
     */
    public final int switchingId;
    public final Messenger messenger;

    public MessengerSendTask(Messenger messenger, Message message, Continuation continuation, int i) {
        super(2, continuation);
        this.switchingId = i;
        this.messenger = messenger;
        this.message = message;
    }

    @Override
    public final Object i(Object scope, Object completion) {
        switch (this.switchingId) {
            case 0:
                // The copy's body runs directly rather than through a dispatcher, so send happens
                // on the calling thread before i returns.
                MessengerSendTask messengerSendTask = (MessengerSendTask) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                messengerSendTask.t(unit);
                return unit;
            default:
                MessengerSendTask otherSendTask = (MessengerSendTask) create((CoroutineScope) scope, (Continuation) completion);
                Unit otherUnit = Unit.INSTANCE;
                otherSendTask.t(otherUnit);
                return otherUnit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.switchingId) {
            case 0:
                return new MessengerSendTask(this.messenger, this.message, continuation, 0);
            default:
                return new MessengerSendTask(this.messenger, this.message, continuation, 1);
        }
    }

    @Override
    public final Object t(Object result) {
        try {
            int i = this.switchingId;
            Unit unit = Unit.INSTANCE;
            Message msg = this.message;
            Messenger messenger = this.messenger;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (i) {
                case 0:
                    a_2.O(result);
                    // Messenger.send can throw RemoteException; the catch below passes it, or
                    // anything else thrown here, unchanged to the caller.
                    messenger.send(msg);
                    return unit;
                default:
                    a_2.O(result);
                    messenger.send(msg);
                    return unit;
            }
        } catch (Throwable undeclared$) {
            // sneakyThrow never returns; the throw in front only lets the compiler treat this
            // branch as ending.
            throw sneakyThrow(undeclared$);
        }
    }

    // Rethrows checked exceptions (such as RemoteException from send) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
