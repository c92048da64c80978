/*
 * Keeps ChannelIo.copy's working data between resumptions; t stores the resumed value and calls
 * copy again, passing this object.
 */
package app.support2;

import io.ktor.utils.io.d0_2;
import io.ktor.utils.io.l0;

public final class PipelineContinuation extends pd.c_2 {
    public Object result;
    public int state;
    public d0_2 channelWriter;
    public l0 byteChannel;
    public ve.a_2 source;
    public long limit;
    public long position;
    public PipelineContinuation(nd.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Sets only the top bit, so a state of 1 becomes 0x80000001 and its low bits are kept.
        this.state |= Integer.MIN_VALUE;
        return ChannelIo.copy(null, null, null, null, 0L, this);
    }
}
