/*
 * Wraps one of two composable calls behind a single two-argument function so that it can be passed
 * on as an e_2. The constructor that is used fixes kind and the captured object. Later, i casts
 * its arguments and either passes flag and the captured content to AppTheme.apply or shows
 * TwoFactorAuthScreen for the captured manager with flag.
 */
package ui.theme;

import app.approval.ui.TwoFactorAuthUiKt;

import androidx.compose.runtime.Composer;

import jd.b0_2;

import kotlin.jvm.functions.Function2;

import r0.p_2;
import r0.q_2;

import app.refresh.TwoFactorAuthManager;

import yd.e_2;

/**
 * kind picks the branch. The boolean-first constructor sets 0 with a z0.d_2, and the
 * TwoFactorAuthManager-first one sets 1.
 */
public final class ThemeLambda implements e_2 {
    public final int kind;
    public final Object captured;
    public final boolean flag;

    public ThemeLambda(TwoFactorAuthManager captured, boolean flag, int variant) {
        this.kind = 1;
        this.captured = captured;
        this.flag = flag;
    }

    /**
     * Both branches treat o as the composer and o2 as an Integer; the getClass call makes a null
     * or non-Integer o2 throw before the target is called. Each branch passes the result of q_2.C
     * to its target and returns b0_2.a.
     */
    @Override
    public Object i(Object o, Object o2) {
        return switch (kind) {
            case 0 -> {
                z0.d_2 content = (z0.d_2) captured;
                p_2 composer = (p_2) o;
                ((Integer) o2).getClass();
                int updatedFlags = q_2.C(385);
                AppTheme.apply(flag, (Function2) content, (Composer) composer, updatedFlags);
                yield b0_2.a;
            }
            default -> {
                TwoFactorAuthManager fetcher = (TwoFactorAuthManager) captured;
                p_2 composer = (p_2) o;
                ((Integer) o2).getClass();
                int updatedFlags = q_2.C(1);
                TwoFactorAuthUiKt.TwoFactorAuthScreen(fetcher, flag, (Composer) composer, updatedFlags);
                yield b0_2.a;
            }
        };
    }

    public ThemeLambda(boolean flag, z0.d_2 captured, int variant) {
        this.kind = 0;
        this.flag = flag;
        this.captured = captured;
    }
}
