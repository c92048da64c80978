package callbacks;

import app.accounts3.ExternalAccount;

import java.util.Set;

/**
 * Callbacks remembered with the values they need, picked by kind. Kind 1 answers whether an account is selected:
 * its id is not among the skipped ids that the second value (a Function0) gives.
 */
public final class BoundLambda implements yd.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public BoundLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object n() {
        if (kind != 1) {
            throw new UnsupportedOperationException("BoundLambda kind " + kind);
        }
        ExternalAccount account = (ExternalAccount) first;
        return !((Set) ((yd.a_2) second).n()).contains(account.id);
    }
}
