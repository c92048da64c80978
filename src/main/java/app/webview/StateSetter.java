/*
 * Callback that stores its argument in one t0_2 state holder, with kind setting the expected type:
 * 0 takes a ValueCallback, 1 takes LayoutInsets, and any other kind takes a StreamEvent.
 */
package app.webview;

import android.webkit.ValueCallback;

import jd.b0_2;

import layout.LayoutInsets;

import r0.t0_2;

import stream.StreamEvent;

import yd.c_2;

import zd.k;

public final class StateSetter implements c_2 {
    public final int kind;
    public final t0_2 state;

    public StateSetter(t0_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                ValueCallback valueCallback = (ValueCallback) obj;
                // Kinds 0 and 2 pass the argument through k.e before storing it; kind 1 skips that
                // call.
                k.e(valueCallback, "it");
                this.state.setValue(valueCallback);
                return b0_2.a;
            case 1:
                // A null argument passes this cast and is stored as the new value.
                this.state.setValue((LayoutInsets) obj);
                return b0_2.a;
            default:
                // An argument of another type throws ClassCastException, and the state is left as
                // it was.
                StreamEvent streamEvent = (StreamEvent) obj;
                k.e(streamEvent, "it");
                this.state.setValue(streamEvent);
                return b0_2.a;
        }
    }
}
