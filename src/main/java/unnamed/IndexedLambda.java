package unnamed;

import app.accounts3.ExternalAccount;

/** One-argument lambdas chosen by kind: kind 21 is an account's key in the accounts sheet's list, its id. */
public final class IndexedLambda implements yd.c_2 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object value) {
        if (kind != 21) {
            throw new UnsupportedOperationException("IndexedLambda kind " + kind);
        }
        return ((ExternalAccount) value).id;
    }
}
