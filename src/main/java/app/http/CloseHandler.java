/*
 * Runs a close call, d(), on the held n_2 when invoked with a Throwable, so it can serve as a
 * one-argument callback. The kind chosen at construction decides what happens if that call fails.
 */
package app.http;

import a.a_2;

import jd.b0_2;

import mf.n_2;

import yd.c_2;

public final class CloseHandler implements c_2 {

    public final int kind;
    public final n_2 closeable;

    public CloseHandler(n_2 closeable, int kind) {
        this.kind = kind;
        this.closeable = closeable;
    }

    @Override
    public final Object k(Object obj) {
        // Kind 0 lets any exception from d() escape to the caller. Kind 1 and every other value
        // catch it and pass it to a_2.t, so those two branches behave identically.
        switch (kind) {
            case 0:
                Throwable it = (Throwable) obj;
                this.closeable.d();
                break;

            case 1:
                Throwable it2 = (Throwable) obj;
                n_2 closeable = this.closeable;
                try {
                    closeable.d();
                } catch (Throwable t) {
                    a_2.t(t);
                }
                break;

            default:
                Throwable it3 = (Throwable) obj;
                n_2 closeable2 = this.closeable;
                try {
                    closeable2.d();
                } catch (Throwable t2) {
                    a_2.t(t2);
                }
                break;
        }
        return b0_2.a;
    }
}
