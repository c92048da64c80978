package a6;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

/**
 * Hands a retrieved typeface to a font request callback (androidx.core CallbackWrapper's
 * onTypefaceRetrieved runnable; kind 8 of an R8-merged runnable class, the only kind used). The
 * fourth argument is not kept.
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object callback;
    public final Object typeface;

    public a_2(int kind, Object callback, Object typeface, boolean ignored) {
        this.kind = kind;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        ((FontsContractCompat.FontRequestCallback) callback).onTypefaceRetrieved((Typeface) typeface);
    }
}
