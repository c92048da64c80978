/*
 * Holds the resume state for BrireNexLoginService.handleRequest, with fields for a channel, a
 * request, a messenger and a step counter. t saves the value it receives, flags label and calls
 * handleRequest(service, null, null, this).
 */
package app.accounts3;

import android.os.Messenger;

import com.alsalio.euria.BrireNexLoginService;

public final class ConnectContinuation extends pd.c_2 {
    public te.a_2 channel;
    public Object result;
    public int step;
    public int label;
    public final BrireNexLoginService this$0;
    public Object request;
    public Messenger messenger;

    public ConnectContinuation(BrireNexLoginService service, pd.c_2 continuation) {
        super(continuation);
        this.this$0 = service;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the lower bits, so a label of
        // 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return BrireNexLoginService.handleRequest(this.this$0, null, null, this);
    }
}
