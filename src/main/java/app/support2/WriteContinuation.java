/*
 * Holds ChannelIo.write's source and state while suspended; t keeps the resumed value, sets
 * state's top bit and calls write again with itself.
 */
package app.support2;

public final class WriteContinuation extends pd.c_2 {
    public Object result;
    public int state;
    public ve.a_2 source;

    public WriteContinuation(nd.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ChannelIo.write(null, null, this);
    }
}
