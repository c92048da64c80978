package androidx.lifecycle;

import android.graphics.Bitmap;

import com.alsalio.euria.MainActivity;

/**
 * The app's suspend lambdas merged under one name, chosen by kind. Kind 15 takes the photo that the camera gave
 * MainActivity, for the web page's upload.
 */
public final class w_2 extends pd.i_2 implements yd.e_2 {
    public final Object owner;
    public final Object value;
    public final int kind;

    public w_2(Object owner, Object value, nd.c_2 continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((w_2) q(scope, (nd.c_2) continuation)).t(kotlin.Unit.INSTANCE);
    }

    @Override
    public final nd.c_2 q(Object value, nd.c_2 continuation) {
        return new w_2(this.owner, this.value, continuation, this.kind);
    }

    @Override
    public final Object t(Object result) {
        MainActivity activity = (MainActivity) this.owner;
        Bitmap photo = (Bitmap) this.value;
        throw new UnsupportedOperationException("Uploading the camera photo to the web page is not built yet");
    }
}
