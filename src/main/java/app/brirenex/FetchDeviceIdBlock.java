/*
 * Reads the stored device id in one step of a coroutine body that never suspends; i makes a fresh
 * instance and resumes it with Unit.
 */
package app.brirenex;

import a.a_2;

import ke.CoroutineScope;

import nd.Continuation;

import pd.SuspendLambda;

import yd.e_2;

/**
 * Reads the stored shared device id from its file; null when there is none.
 */
public final class FetchDeviceIdBlock extends SuspendLambda implements e_2 {

    public FetchDeviceIdBlock(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        return ((FetchDeviceIdBlock) create((CoroutineScope) scope, (Continuation) completion)).t(jd.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value is not kept, since the read needs no input.
        return new FetchDeviceIdBlock(2, continuation);
    }

    @Override
    public final Object t(Object result) {
        a_2.O(result);
        return DeviceIdStoreKt.readStoredDeviceId();
    }
}
