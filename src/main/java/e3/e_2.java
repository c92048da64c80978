package e3;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

/** Content drawing picked by kind: 15 runs its block behind the content, then draws the content (CacheDrawScope's
 * onDrawBehind). */
public final class e_2 implements functions.Handler2 {
    public final int kind;
    public final functions.Handler2 block;

    public e_2(int kind, functions.Handler2 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(Object scope) {
        if (kind != 15) {
            throw new UnsupportedOperationException("content drawing kind " + kind);
        }
        block.invoke(scope);
        ((ContentDrawScope) scope).drawContent();
        return kotlin.Unit.INSTANCE;
    }
}
