/*
 * Holds the resume state for BrireNexLoginService.sendReply and keeps a Messenger. t stores the
 * value, sets the top bit of label and calls sendReply(service, null, null, this), so a
 * RemoteException from that call passes straight out of t.
 */
package app.accounts3;

import android.os.Messenger;
import android.os.RemoteException;

import com.alsalio.euria.BrireNexLoginService;

public final class DisconnectContinuation extends pd.c_2 {
    public Messenger messenger;
    public Object result;
    public int label;
    public final BrireNexLoginService this$0;

    public DisconnectContinuation(BrireNexLoginService service, pd.c_2 continuation) {
        super(continuation);
        this.this$0 = service;
    }

    @Override
    public final Object t(Object obj) throws RemoteException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BrireNexLoginService.sendReply(this.this$0, null, null, this);
    }
}
