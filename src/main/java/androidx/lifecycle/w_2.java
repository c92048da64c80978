package androidx.lifecycle;

import android.graphics.Bitmap;

import app.data.js.FileInfo;
import app.photo.BitmapSource;
import app.photo.PendingUpload;

import com.alsalio.euria.MainActivity;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Suspend lambdas merged under one name, chosen by kind. Kind 15 takes the photo that the camera gave MainActivity, for
 * the web page's upload; kinds 19 and 20 follow the view model's refresh and action signals on the web screen; kinds 4,
 * 14, 18 and 22 are library bodies (see {@link LifecycleBodies}).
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
        // The photo joins the uploads that the page has not taken yet, as a JPEG under a new id; the web screen's upload
        // (SuspendTask kind 12) takes them all once they are the view model's pending files.
        FileInfo info = new FileInfo(UUID.randomUUID().toString(), "photo.jpg", null, "image/jpeg", null);
        activity.uploadManager.getPendingUploads().put(info.localId, new PendingUpload(info, new BitmapSource(photo)));
        activity.getMainViewModel().pendingFiles.setValue(new ArrayList<>(activity.uploadManager.getPendingUploads().values()));
        return kotlin.Unit.INSTANCE;
    }
}
