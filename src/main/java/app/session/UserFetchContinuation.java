package app.session;

import com.alsalio.core.auth.models.user.User;

import java.util.Iterator;

/**
 * Continuation state for {@link UserSession#logInUser}.
 */
public final class UserFetchContinuation extends pd.c_2 {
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
    public UserFetchContinuation(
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
        // Sets the top bit of label before re-entering logInUser with this same object; the lower
        // bits keep the state reached.
        this.label |= 0x80000000;
        // The first argument is null on resumption; the saved fields carry the state.
        return this.owner.logInUser(null, (kotlin.coroutines.Continuation) (Object) this);
    }
}
