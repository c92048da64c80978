/*
 * Carries ChannelIo.read's reader and state across a suspension; t saves the resumed value, sets
 * the top bit of state and calls read again with this object.
 */
package app.support2;

import java.io.EOFException;

public final class ReadContinuation extends pd.c_2 {
    public Object result;
    public int state;
    public uc.c_2 reader;

    public ReadContinuation(nd.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object result) throws EOFException {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return ChannelIo.read(null, this);
    }
}
