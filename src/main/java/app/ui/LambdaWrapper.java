package app.ui;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

// left out until their classes are bound (README): the imports of cases 0, 1, 11 and 12
// import androidx.compose.ui.tooling.PreviewActivity;
import androidx.lifecycle.v_2;

// import app.ui.sheet.SheetStyle;
import r0.q_2;

import b0.l0;
import b0.k1_2;
import b0.r_2;

import app.tasks.j0_2;

import app.accounts.GraphicsLayerLambda;

import app.layout.b2;
import app.layout.z0_2;

import app.cache.a0_2;
import app.cache.e0_2;
import app.cache.f0_2;
import app.cache.n_2;
import app.cache.v0_2;
import app.cache.y_2;
import app.cache.z_2;

import f0.u_2;

import f1.j;
import f1.m_2;

import f2.f_2;
import f2.g_2;
import f2.h_2;

import app.main.MainViewModel;

import java.util.LinkedHashMap;
import java.util.List;

import jd.b0_2;

import app.ui.banner.BannerDefaults;

import o0.a3_2;
import o0.k0_2;
import o0.p2_2;
// import o0.y1_2;
// import o0.z1_2;

import p2.i0_2;

import app.onboarding.OnboardingKt;
import app.onboarding.OnboardingPage;

// import app.lifecycle.f2_2;
import app.lifecycle.i1_2;
import r0.l_2;
import app.lifecycle.n1_2;
import r0.p_2;
import r0.q_2;
import app.lifecycle.r2_2;
// import app.lifecycle.w1_2;

import app.support2.ComposeUtils;

import app.approval.ui.TwoFactorAuthUiKt;

import app.ui.animation.c1_2;

import yd.c_2;
import yd.e_2;

import z0.d_2;
import z0.i_2;

import zd.s_2;

/** Two-argument lambda whose body is selected by the switch id. */
public final class LambdaWrapper implements e_2 {
    /**
     * Selects the body that i runs. Ids 0 to 19 each have their own case, and any other value
     * falls through to the default.
     */
    public final int $switch_id;
    public final Object first;
    public final Object second;

    public LambdaWrapper(int ignored, int switchId, Object first, Object second) {
        this.$switch_id = switchId;
        this.first = first;
        this.second = second;
    }

    /**
     * Both arguments and the two captured fields are cast per case, so they must match the types
     * that case expects. Otherwise the cast throws ClassCastException.
     */
    @Override
    public final Object i(Object obj, Object obj2) {
        r0.e_2 empty = l_2.a;
        b0_2 unit = b0_2.a;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (this.$switch_id) {
            // left out until ui-tooling is a dependency and SheetStyle's BottomSheet is written (README): cases 0 and 1
            // case 0: {
            //     String str = (String) obj4;
            //     String str2 = (String) obj3;
            //     p_2 composer = (p_2) obj;
            //     int changed = (Integer) obj2;
            //     int unusedPreviewField = PreviewActivity.D;
            //     // The body runs only when P accepts the low two bits of changed. For example,
            //     // changed = 6 gives 6 & 3 = 2, so false is passed; changed = 3 passes true. When P
            //     // declines, S is called instead and nothing is emitted.
            //     if (composer.P(changed & 1, (changed & 3) != 2)) {
            //         j0_2.z(str, str2, composer);
            //         return unit;
            //     }
            //     composer.S();
            //     return unit;
            // }
            // case 1:
            //     q_2.BottomSheet((SheetStyle) obj4, (d_2) obj3, (p_2) obj, q_2.C(1));
            //     return unit;
            case 2: {
                r2_2 state = (r2_2) obj3;
                String text = (String) obj4;
                p_2 composer = (p_2) obj;
                int changed = (Integer) obj2;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    z0_2 measurePolicy = r_2.d(f1.b_2.m, false);
                    int hashCode = Long.hashCode(composer.T);
                    i1_2 locals = composer.m();
                    j modifierBase = j.b;
                    m_2 modifier = be.a_2.I(modifierBase, composer);
                    h_2.a_3.getClass();
                    f_2 setMeasureBlock = g_2.b;
                    composer.c0();
                    // The flag on the composer chooses between l with the measure block and m0.
                    // Either branch must come before the q_2.A setters that follow.
                    if (composer.S) {
                        composer.l(setMeasureBlock);
                    } else {
                        composer.m0();
                    }
                    q_2.A(measurePolicy, composer, g_2.f);
                    q_2.A(locals, composer, g_2.e);
                    q_2.s(composer, hashCode, g_2.g);
                    q_2.w(composer, g_2.h);
                    q_2.A(modifier, composer, g_2.d);
                    i0_2 textStyle = za.e_2.b;
                    boolean stateChanged = composer.g(state);
                    Object remembered = composer.M();
                    // A new GraphicsLayerLambda is stored only when state changed or nothing was
                    // remembered yet. Otherwise the earlier instance is reused.
                    if (stateChanged || remembered == empty) {
                        remembered = new GraphicsLayerLambda(state, 0);
                        composer.j0(remembered);
                    }
                    p2_2.b(text, m1.w_2.o(modifierBase, (c_2) remembered), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131068);
                    // Closes with q(true) after the text is emitted, pairing with the c0 call
                    // above.
                    composer.q(true);
                    return unit;
                }
                composer.S();
                return unit;
            }
            case 3: {
                z_2 valueCache = (z_2) obj4;
                y_2 cacheEntry = (y_2) obj3;
                p_2 composer = (p_2) obj;
                int changed = (Integer) obj2;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    a0_2 keyIndex = (a0_2) valueCache.b.n();
                    int index = cacheEntry.c;
                    Object key = cacheEntry.a;
                    // The index cached in cacheEntry is trusted only if it is within range and the
                    // key stored there still equals the entry's key. Otherwise the key is searched
                    // again.
                    if (index >= keyIndex.a() || !keyIndex.b(index).equals(key)) {
                        index = keyIndex.e(key);
                        // A failed search returns -1 and leaves the old cached index in cacheEntry
                        // untouched.
                        if (index != -1) {
                            cacheEntry.c = index;
                        }
                    }
                    // Each branch calls Y exactly once before the shared q(false), which keeps the
                    // two calls paired whether or not the key was found.
                    if (index != -1) {
                        composer.Y(-1664741271);
                        n_2.d(keyIndex, valueCache.a, index, cacheEntry.a, composer, 0);
                    } else {
                        composer.Y(-1668376610);
                    }
                    composer.q(false);
                    boolean entryChanged = composer.i(cacheEntry);
                    Object remembered = composer.M();
                    if (entryChanged || remembered == empty) {
                        remembered = new unnamed.SwitchLambda(11, cacheEntry);
                        composer.j0(remembered);
                    }
                    q_2.d(key, (c_2) remembered, composer);
                    return unit;
                }
                composer.S();
                return unit;
            }
            case 4:
                // This is the only case that returns the result of a call instead of unit.
                return ((e0_2) obj3).a(new f0_2((z_2) obj4, (b2) obj), ((b3.a_2) obj2).a);
            case 5: {
                d_2 content = (d_2) obj4;
                v0_2 scope = (v0_2) obj3;
                p_2 composer = (p_2) obj;
                int changed = (Integer) obj2;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    content.f(scope, composer, 0);
                    return unit;
                }
                composer.S();
                return unit;
            }
            case 6: {
                s_2 previous = (s_2) obj4;
                u_2 scrollScope = (u_2) obj3;
                float floatValue = (Float) obj;
                // previous.i holds the last value that was applied, and only the consumed part is
                // added back to it. For example, with i = 10, a value of 15 and 3 consumed, i
                // becomes 13, and the next call with 15 sees a delta of 2.
                float delta = floatValue - previous.i;
                float consumed = ((c1_2) scrollScope.b).a(delta);
                previous.i += consumed;
                return unit;
            }
            case 7:
                io.sentry.config.a_2.i((MainViewModel) obj4, (ValueCallback) obj3, (p_2) obj, q_2.C(1));
                return unit;
            case 8: {
                nb.g_2 banner = (nb.g_2) obj4;
                LinkedHashMap linkedHashMap = (LinkedHashMap) obj3;
                p_2 composer = (p_2) obj;
                int changed = (Integer) obj2;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    String stringResource = z5.s_2.F0(banner.k, composer);
                    Number number = banner.l;
                    String stringResource2;
                    // A null banner.l still opens and closes a Y/q pair, so both branches emit the
                    // same structure.
                    if (number == null) {
                        composer.Y(196436870);
                        composer.q(false);
                        stringResource2 = null;
                    } else {
                        composer.Y(196436871);
                        stringResource2 = z5.s_2.F0(number.intValue(), composer);
                        composer.q(false);
                    }
                    // Without a resource, the format is just "%s".
                    String format = stringResource2 == null ? "%s" : stringResource2;
                    String stringResource3 = z5.s_2.F0(banner.m, composer);
                    double d = banner.n;
                    // The non-short-circuit | makes both change checks run on every call. Using ||
                    // would skip the ordinal check whenever the map check already reports a
                    // change.
                    boolean inputsChanged = composer.i(linkedHashMap) | composer.e(banner.ordinal());
                    Object remembered = composer.M();
                    if (inputsChanged || remembered == empty) {
                        remembered = new v_2(12, linkedHashMap, banner);
                        composer.j0(remembered);
                    }
                    BannerDefaults.showBanner(stringResource, format, stringResource3, d, (yd.a_2) remembered, composer, 0);
                    return unit;
                }
                composer.S();
                return unit;
            }
            // left out until o0.y_2 is identified (README): case 9
            // case 9:
            //     ((o0.y_2) obj4).a((bg.a_2) obj3, (p_2) obj, q_2.C(1));
            //     return unit;
            case 10:
                OnboardingKt.OnboardingPageContent((OnboardingPage) obj4, (k1_2) obj3, (p_2) obj, q_2.C(1));
                return unit;
            // left out until MaterialTheme's content wrapper b0.l0 kind 3 is written (README): case 11
            // case 11: {
            //     o0.q_2 colors = (o0.q_2) obj4;
            //     d_2 content = (d_2) obj3;
            //     p_2 composer = (p_2) obj;
            //     int changed = (Integer) obj2;
            //     if (composer.P(changed & 1, (changed & 3) != 2)) {
            //         a3_2 typography = pb.j.a;
            //         k0_2.b(colors, (y1_2) composer.k(z1_2.a), typography, i_2.c(-2085553658, new l0(content, 3), composer), composer, 3456, 0);
            //         return unit;
            //     }
            //     composer.S();
            //     return unit;
            // }
            // left out until the slot table's internals are bound (README): case 12
            // case 12: {
            //     z0.j owner = (z0.j) obj4;
            //     f2_2 slots = (f2_2) obj3;
            //     int intValue = (Integer) obj;
            //     // r0.h_2 values go to owner.f. r0.z1_2 values are skipped. w1_2 and n1_2 values
            //     // are first passed to q_2.z with their slot index and then handed on. Values of
            //     // any other type are ignored.
            //     if (obj2 instanceof r0.h_2) {
            //         owner.f.b((r0.h_2) obj2);
            //     } else if (!(obj2 instanceof r0.z1_2)) {
            //         if (obj2 instanceof w1_2) {
            //             q_2.z(slots, intValue, obj2);
            //             owner.e((w1_2) obj2);
            //         } else if (obj2 instanceof n1_2) {
            //             q_2.z(slots, intValue, obj2);
            //             ((n1_2) obj2).d();
            //         }
            //     }
            //     return unit;
            // }
            case 13: {
                c_2 onFilePathCallback = (c_2) obj4;
                c_2 onResult = (c_2) obj3;
                ValueCallback filePathCallback = (ValueCallback) obj;
                WebChromeClient.FileChooserParams fileChooserParams = (WebChromeClient.FileChooserParams) obj2;
                // The callback is handed over before onResult is told true.
                onFilePathCallback.k(filePathCallback);
                Boolean bool = Boolean.TRUE;
                onResult.k(bool);
                // Returning TRUE from a file chooser tells WebView that the app takes ownership of
                // the callback and will invoke it later.
                return bool;
            }
            // left out until t3.e_2.a is identified (README): case 14
            // case 14:
            //     t3.e_2.a((List) obj4, (androidx.lifecycle.n_2) obj3, (p_2) obj, q_2.C(1));
            //     return unit;
            // left out as repeats (README): cases 15 to 17 restart TwoFactorAuthUi.kt's composables, whose restarts
            // kotlinc makes itself
            // case 15:
            //     TwoFactorAuthUiKt.showTextSection((String) obj4, (d_2) obj3, (p_2) obj, q_2.C(49));
            //     return unit;
            // case 16:
            //     TwoFactorAuthUiKt.showTwoFactorConfirmation((ta.f0_2) obj4, (m_2) obj3, (p_2) obj, q_2.C(1));
            //     return unit;
            // case 17:
            //     TwoFactorAuthUiKt.showTopBar((yd.a_2) obj4, (m_2) obj3, (p_2) obj, q_2.C(1));
            //     return unit;
            case 18:
                w.l_2.a(q_2.C(1), (m_2) obj4, (p_2) obj, (c_2) obj3);
                return unit;
            case 19:
                ComposeUtils.TwoSlotLayout((d_2) obj4, (d_2) obj3, (p_2) obj, q_2.C(49));
                return unit;
            default:
                // left out until t3.e_2.b is identified (README): the default body
                // t3.e_2.b(obj4, (d_2) obj3, (p_2) obj, q_2.C(49));
                // return unit;
                throw new UnsupportedOperationException("LambdaWrapper kind " + this.$switch_id);
        }
    }

    public LambdaWrapper(int switchId, Object first, Object second) {
        this.$switch_id = switchId;
        this.first = first;
        this.second = second;
    }

    /**
     * This constructor fixes the id at 2 and takes second before first, matching the order of
     * state and text in case 2.
     */
    public LambdaWrapper(r2_2 second, String first) {
        this.$switch_id = 2;
        this.second = second;
        this.first = first;
    }
}
