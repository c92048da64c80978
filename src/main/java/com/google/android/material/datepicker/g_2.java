package com.google.android.material.datepicker;

import androidx.core.provider.FontsContractCompat;

/**
 * Tells a font request callback that the request failed with reason (androidx.core
 * CallbackWrapper's onTypefaceRequestFailed runnable; kind 2 of an R8-merged runnable class, the
 * only kind used).
 */
public final class g_2 implements Runnable {
    public final int reason;
    public final int kind;
    public final Object callback;

    public g_2(int reason, int kind, Object callback) {
        this.reason = reason;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        ((FontsContractCompat.FontRequestCallback) callback).onTypefaceRequestFailed(reason);
    }
}
