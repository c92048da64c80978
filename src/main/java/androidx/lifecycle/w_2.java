package androidx.lifecycle;

import android.graphics.Bitmap;

import com.alsalio.euria.MainActivity;

/**
 * Suspend lambdas merged under one name, chosen by kind. Kind 15 takes the photo that the camera gave MainActivity, for
 * the web page's upload; kinds 19 and 20 follow the view model's refresh and action signals on the web screen; kinds 4,
 * 18 and 22 are library bodies (see {@link LifecycleBodies}).
 */
public final class w_2 extends pd.i_2 implements yd.e_2 {
    public final Object owner;
    public final Object value;
    public final int kind;
    private int label;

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
        if (this.kind != 15) {
            if (this.label != 0) {
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            }
            kotlin.ResultKt.throwOnFailure(result);
            this.label = 1;
            return LifecycleBodies.run(this.kind, this.owner, this.value, this);
        }
        MainActivity activity = (MainActivity) this.owner;
        Bitmap photo = (Bitmap) this.value;
        throw new UnsupportedOperationException("Uploading the camera photo to the web page is not built yet");
    }
}
