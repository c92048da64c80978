package binding;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

/** What the grouped cards of app/ui/avatar reach that the libraries give under no public member of that shape. */
public final class AvatarAccess {
    private AvatarAccess() {
    }

    /** The corner size of a squared corner, made by kind (0: the library's ZeroCornerSize). */
    public static CornerSize noCorners(int kind) {
        return CornerSizeKt.getZeroCornerSize();
    }

    /** The draw scope that a content draw scope draws through (its own). */
    public static DrawScope drawScope(ContentDrawScope scope) {
        return scope;
    }
}
