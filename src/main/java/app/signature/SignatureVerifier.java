/*
 * Suspend block that starts one verification job per signature. invoke takes a scope, a
 * Completable holding a Deferred, and a continuation. It builds a fresh verifier that carries
 * them, runs that verifier's body at once and answers false. The body launches SyncCoroutine
 * variant 21 in the scope for each signature, giving it the reader, the package name, that
 * signature and the shared Deferred, and also returns false.
 */
package app.signature;

import android.content.pm.Signature;

import java.util.List;

import coroutines.BuildersKt;
import coroutines.CoroutineScope;
import coroutines.Deferred;

import continuation.Continuation;

import support.SuspendUtils;

import app.sync.SyncCoroutine;

import core.Unit;

import suspension.CoroutineSingletons;

import functions.Handler3;

import suspending.SuspendLambda;

import app.flow.Completable;

public final class SignatureVerifier extends SuspendLambda implements Handler3 {
    public CoroutineScope scope;
    public Deferred deferred;
    public final List signatures;
    public final String verifyPackageName;
    public final SignatureReader reader;

    public SignatureVerifier(List list, SignatureReader signatureReader, String str, Continuation continuation) {
        super(3, continuation);
        this.signatures = list;
        this.reader = signatureReader;
        this.verifyPackageName = str;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        CoroutineScope coroutineScope = (CoroutineScope) first;
        Deferred deferred = (Deferred) ((Completable) second).getDeferred();
        // A new instance per call keeps each scope and Deferred in its own object, while the
        // fields of this instance stay unset.
        SignatureVerifier signatureVerifier = new SignatureVerifier(this.signatures, this.reader, this.verifyPackageName, (Continuation) third);
        signatureVerifier.scope = coroutineScope;
        signatureVerifier.deferred = deferred;
        // Returns false right after the jobs are launched, and nothing here waits on them.
        signatureVerifier.invokeSuspend(Unit.INSTANCE);
        return Boolean.FALSE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = this.scope;
        Deferred deferred = this.deferred;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any job is launched.
        SuspendUtils.throwOnFailure(obj);
        // Starts one check per signature in the given scope.
        for (Signature signature : (List<Signature>) this.signatures) {
            // With an empty list no job is launched and the body still returns false.
            BuildersKt.launch((ke.b0_2) coroutineScope, null, null, new SyncCoroutine(this.reader, this.verifyPackageName, signature, deferred, null, 21), 3);
        }
        return Boolean.FALSE;
    }
}
