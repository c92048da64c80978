/*
 * Holds the resume state for NetworkTimeouts.upsertUser and keeps a user id, a full name and an
 * email. t stores the value, sets the top bit of label and calls upsertUser(null, null, 0L, this)
 * on its owner.
 */
package app.accounts3;

public final class UpsertContinuation extends pd.c_2 {
    public String fullName;
    public String email;
    public long id;
    public Object result;
    public final NetworkTimeouts repository;
    public int label;

    public UpsertContinuation(NetworkTimeouts owner, pd.c_2 continuation) {
        super(continuation);
        this.repository = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.upsertUser(null, null, 0L, this);
    }
}
