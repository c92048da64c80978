/*
 * Coroutine body that decides whether a signing certificate is allowed: it hashes the certificate
 * bytes with SHA-256 and compares the digest with a set of byte arrays. Each call to i creates a
 * fresh copy for the given continuation and runs t on it at once.
 */
package app.verification;

import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Set;

import a.a_2;

import app.signatures.SignatureRegistry;

import ke.CoroutineScope;

import nd.Continuation;

import pd.SuspendLambda;

import yd.e_2;

/**
 * Tells whether the SHA-256 digest of a signing certificate is one of the allowed ones.
 */
public final class SignatureCheckBlock extends SuspendLambda implements e_2 {
    public final SignatureRegistry registry;
    public final Signature signature;
    public final Set allowed;
    public final int kind;

    public SignatureCheckBlock(SignatureRegistry registry, Signature signature, Set allowed, Continuation continuation, int kind) {
        super(2, continuation);
        this.registry = registry;
        this.signature = signature;
        this.allowed = allowed;
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope, Object completion) {
        return ((SignatureCheckBlock) create((CoroutineScope) scope, (Continuation) completion)).t(jd.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SignatureCheckBlock(this.registry, this.signature, this.allowed, continuation, this.kind);
    }

    @Override
    public final Object t(Object result) {
        a_2.O(result);
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256").digest(this.signature.toByteArray());
        } catch (NoSuchAlgorithmException e) {
            // If SHA-256 is unavailable, the certificate counts as not allowed.
            return Boolean.FALSE;
        }
        // Each allowed entry is cast to byte[] and compared by content, so it must be the raw
        // 32-byte digest; an entry of another type throws ClassCastException.
        for (Object entry : this.allowed) {
            if (Arrays.equals((byte[]) entry, digest)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
