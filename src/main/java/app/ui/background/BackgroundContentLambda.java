/*
 * A callback that re-runs one of two composables with the stored content value: kind 0 calls
 * BackgroundKt.GradientBackground, any other kind calls FontFamilyHelper.ShieldIcon with content
 * cast to Modifier, and it always returns Unit.
 */
package app.ui.background;

import app.fonts.compat.FontFamilyHelper;

import f1.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import r0.p_2;
import r0.q_2;

public final class BackgroundContentLambda implements yd.e_2 {

    /**
     * changed is accepted but not kept, and each re-run passes q_2.C(1) in its place.
     */
    public BackgroundContentLambda(m_2 content, int changed, int kind) {
        this.kind = kind;
        this.content = content;
    }

    public final int kind;
    public final m_2 content;

    @Override
    public final Object i(Object o, Object o1) {
        switch (kind) {
          case 0: {
            p_2 composer = (p_2) o;
            ((Integer) o1).getClass();
            BackgroundKt.GradientBackground(content, composer, q_2.C(1));
            break;
          }
          
          default: {
            p_2 composer = (p_2) o;
            ((Integer) o1).getClass();
            FontFamilyHelper.ShieldIcon((androidx.compose.ui.Modifier) (Object) content,
                    (androidx.compose.runtime.Composer) (Object) composer, q_2.C(1));
          }
        }
        return Unit.INSTANCE;
    }
}
