package app.session;

import com.alsalio.core.auth.models.user.User;

import java.util.Iterator;

/**
 * Continuation state for {@link UserSession#deleteUserData}.
 */
public final class UserCollectContinuation extends pd.c_2 {
    /**
     * Saved state of a suspended deleteUserData call, kept in fields so the call can continue from
     * the same point when resumed.
     */
    public Iterator iterator;
    public Object result;
    public User user;
    public int label;
    public long index;
    public int count;

    public final UserSession owner;

    /**
     * @param owner      the UserSession instance that owns this continuation.
     * @param completion the parent continuation.
     */
    public UserCollectContinuation(
            UserSession owner,
            pd.c_2 completion
    ) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Resumes the owner's state machine.
     *
     * @param result the value produced by the pending suspending operation.
     * @return the new continuation state.
     */
    @Override
    public final Object t(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering the owner with this same object; the lower
        // bits keep the state already reached.
        this.label |= 0x80000000;
        // The first argument is passed as null; the saved fields carry the state instead.
        return this.owner.deleteUserData(null, (kotlin.coroutines.Continuation) (Object) this);
    }
}
