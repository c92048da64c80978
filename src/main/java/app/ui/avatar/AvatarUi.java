/*
 * Renders avatar UI with three functions: a button wrapper, a surface with a fixed colour scheme,
 * and an avatar from a profile that shows either a URL image or initials. Each function builds a
 * dirty bitmask from `changed` plus comparisons of its arguments, then either renders or takes the
 * skip branch through `composer.S`. Afterwards, if `composer.s()` returns a scope, it stores an
 * object in `scope.d` that can call the function again. For `AvatarButton` that object is
 * `ButtonRecomposer`, and for `AvatarSurface` it is `SurfaceRecomposer`. `AvatarButton` also
 * resolves the arguments flagged in `defaults` before forwarding everything to `tc.h_2.a`.
 */
package app.ui.avatar;

import android.content.Context;

import app.avatar.AvatarColors;
import app.avatar.AvatarUrlData;
import app.avatar.UrlAvatar;

import app.ui2.AndroidCompositionLocals_androidKt;

import b0.k1_2;
import b0.l0;
import b0.k1_2;

import f1.m_2;

import m1.w_2;

import o0.k0_2;
import o0.q_2;
import o0.s_2;

import r0.l_2;
import app.lifecycle.n1_2;
import r0.p_2;

public abstract class AvatarUi {
    /**
     * Shared content used by `RippleUi.RippleButton` when its caller flags the content argument as
     * defaulted (bit 8 of `defaults`).
     */
    public static final z0.d_2 contentSlot = new z0.d_2(-1595567355, new unnamed.UiDispatcher(5), false);

    /**
     * In `defaults`, bit 4 marks `colors`, 0x20 `onLongClick`, 0x40 `onDoubleClick` and 0x80
     * `color` as not supplied; those values are then replaced in the resolving branch below.
     */
    public static final void AvatarButton(yd.a_2 onClick, m_2 modifier, o0.f_2 colors, o0.i_2 elevation,
            yd.a_2 onLongClick, yd.a_2 onDoubleClick, long color, k1_2 contentPadding, z0.d_2 content,
            p_2 composer, int changed, int defaults) {
        zd.k.e(onClick, "onClick");
        composer.a0(1413949057);
        // Each parameter owns a group of bits telling whether it changed since the last composition
        int dirty = changed | (composer.i(onClick) ? 4 : 2);
        // The modifier is compared only when the caller left its bits (0x30) clear; otherwise the
        // caller's bits stand.
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        int colorsBits;
        o0.f_2 currentColors;
        // A defaulted `colors` always contributes 128; a supplied one contributes 256 or 128
        // depending on `composer.g(colors)`.
        if ((defaults & 4) == 0) {
            currentColors = colors;
            if (composer.g(colors)) {
                colorsBits = 256;
            } else {
                colorsBits = 128;
            }
        } else {
            currentColors = colors;
            colorsBits = 128;
        }
        int dirtyWithColors = dirty | colorsBits;
        // These constant bits are set without comparing any argument.
        int dirtyWithFixed = dirtyWithColors | 0x6400;
        int longClickDefault = defaults & 0x20;
        int dirtyWithLongClick;
        yd.a_2 currentOnLongClick;
        if (longClickDefault != 0) {
            // When `onLongClick` is defaulted, 0x36400 sets its bits (0x30000) together with the
            // constant ones, so the lambda itself is never compared.
            dirtyWithLongClick = dirtyWithColors | 0x36400;
            currentOnLongClick = onLongClick;
        } else {
            currentOnLongClick = onLongClick;
            dirtyWithLongClick = dirtyWithFixed | (composer.i(onLongClick) ? 131072 : 65536);
        }
        int doubleClickDefault = defaults & 0x40;
        int dirtyWithDoubleClick;
        yd.a_2 currentOnDoubleClick;
        if (doubleClickDefault != 0) {
            dirtyWithDoubleClick = dirtyWithLongClick | 0x180000;
            currentOnDoubleClick = onDoubleClick;
        } else {
            currentOnDoubleClick = onDoubleClick;
            dirtyWithDoubleClick = dirtyWithLongClick | (composer.i(onDoubleClick) ? 1048576 : 524288);
        }
        // `color` is compared only if it was supplied; the constant 0x16000000 fills the remaining
        // high slots.
        int fullDirty = dirtyWithDoubleClick | ((defaults & 0x80) == 0 && composer.f(color) ? 8388608 : 4194304)
                | 0x16000000;
        k1_2 currentPadding;
        o0.i_2 currentElevation;
        // The mask 0x12492493 keeps bit 0 plus one bit per slot. The second argument is false only
        // when those bits equal exactly 0x12492492, meaning bit 0 is clear and every slot shows
        // that same bit.
        if (composer.P(fullDirty & 1, (0x12492493 & fullDirty) != 306783378)) {
            composer.U();
            int finalDirty;
            // With bit 0 of `changed` set and `composer.z()` false, the caller's elevation and
            // padding are kept and only the dirty bits are trimmed. The colour bits (0x380) and
            // other slots are masked out.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.S();
                if ((defaults & 4) != 0) {
                    fullDirty &= ~0x380;
                }
                currentElevation = elevation;
                finalDirty = ((defaults & 0x80) != 0 ? fullDirty & 0xfe3fe3ff : fullDirty & ~0x1c00) & 0x8fffffff;
                currentPadding = contentPadding;
            } else {
                // Here every defaulted value is resolved. Elevation and padding are taken from
                // `o0.g_2` in this branch.
                if ((defaults & 4) != 0) {
                    currentColors = o0.g_2.a(composer);
                    fullDirty &= ~0x380;
                }
                currentElevation = o0.g_2.c();
                int defaultedDirty = fullDirty & ~0x1c00;
                r0.e_2 empty = l_2.a;
                if (longClickDefault != 0) {
                    // The lambda is built only when the stored slot equals the sentinel `l_2.a`,
                    // then written back with `composer.j0`, so later calls get the stored instance
                    // instead of a new `a1.b_2`.
                    Object remembered = composer.M();
                    if (remembered == empty) {
                        remembered = new a1.b_2(8);
                        composer.j0(remembered);
                    }
                    currentOnLongClick = (yd.a_2) remembered;
                }
                if (doubleClickDefault != 0) {
                    Object remembered = composer.M();
                    if (remembered == empty) {
                        remembered = new a1.b_2(11);
                        composer.j0(remembered);
                    }
                    currentOnDoubleClick = (yd.a_2) remembered;
                }
                if ((defaults & 0x80) != 0) {
                    // A defaulted `color` becomes `ya.a_2.a`, and its dirty bits are cleared along
                    // with the elevation bits.
                    color = ya.a_2.a;
                    defaultedDirty = fullDirty & 0xfe3fe3ff;
                }
                k1_2 defaultPadding = o0.g_2.a;
                finalDirty = defaultedDirty & 0x8fffffff;
                currentPadding = defaultPadding;
            }
            composer.r();
            m_2 sizedModifier = androidx.compose.foundation.layout.b_2.e(modifier, 56, 2);
            h0.d_2 cornerShape = h0.e_2.a(16);
            // The caller's content is wrapped in `l0(content, 6)` before being handed on.
            z0.d_2 wrappedContent = z0.i_2.c(-1770187906, new l0(content, 6), composer);
            // From `colors` onward, each argument sits one slot later in `tc.h_2.a` because the
            // shape is inserted before `colors`, so those bits shift left by 3. For example, the
            // colour bits 0x380 become 0x1c00. The `onClick` bits (0xe) are passed unshifted.
            int shiftedDirty = finalDirty << 3;
            tc.h_2.a(onClick, sizedModifier, cornerShape, currentColors, currentElevation, currentOnLongClick,
                    currentOnDoubleClick, color, currentPadding, wrappedContent, composer,
                    shiftedDirty & 0x1c00 | finalDirty & 0xe | 0x30000 | 0x380000 & shiftedDirty
                            | 0x1c00000 & shiftedDirty | shiftedDirty & 0xe000000 | 0x30000000,
                    48, 0);
        } else {
            // On the skip branch the supplied elevation and padding are kept so that the stored
            // recomposer has values to pass.
            composer.S();
            currentElevation = elevation;
            currentPadding = contentPadding;
        }
        n1_2 scope = composer.s();
        if (scope != null) {
            // The recomposer gets the resolved colours, lambdas, colour and padding, but the
            // original `changed` and `defaults`.
            scope.d = new ButtonRecomposer(onClick, modifier, currentColors, currentElevation, currentOnLongClick,
                    currentOnDoubleClick, color, currentPadding, content, changed, defaults);
        }
    }

    /**
     * `darkTheme` chooses between two fixed colour schemes, built by `s_2.c` and `s_2.f`;
     * `content` is then passed to `k0_2.b` with the chosen scheme.
     */
    public static final void AvatarSurface(boolean darkTheme, z0.d_2 content, p_2 composer, int changed) {
        composer.a0(1493162120);
        int dirty;
        // The `darkTheme` slot (bits 6) is compared through `composer.h` only when the caller left
        // it unset.
        if ((changed & 6) == 0) {
            dirty = (composer.h(darkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(content) ? 32 : 16;
        }
        // Mask 0x13 keeps bit 0 and one bit from each of the two slots; the check is false only
        // when the result is 18 (0x12).
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            composer.U();
            if ((changed & 1) != 0 && !composer.z()) {
                composer.S();
            }
            composer.r();
            q_2 colorScheme;
            if (darkTheme) {
                long accent = w_2.c(4283984345L);
                long onAccent = w_2.c(4293586170L);
                long container = w_2.c(4289443052L);
                long onContainer = w_2.c(4279376723L);
                long highlight = w_2.c(4294154293L);
                long unspecified = m1.q_2.d;
                long surface = w_2.c(4279834905L);
                long surfaceAlt = w_2.c(4279834905L);
                long surfaceDim = w_2.c(4279834905L);
                // Only a few slots get explicit colours and the rest are 0L; in this scheme
                // `surface`, `surfaceAlt` and `surfaceDim` share one value.
                colorScheme = s_2.c(accent, onAccent, 0L, 0L, 0L, 0L, 0L, container, onContainer, highlight,
                        unspecified, 0L, 0L, 0L, 0L, surface, 0L, 0L, 0L, 0L, 0L, 0L, w_2.c(4294270289L), unspecified,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, surfaceDim, surfaceAlt, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, -12617604, 65532);
            } else {
                long accent = w_2.c(4281484206L);
                long onAccent = w_2.c(4293586170L);
                long container = w_2.c(4292205045L);
                long onContainer = w_2.c(4279376723L);
                long highlight = w_2.c(4294945357L);
                long unspecified = m1.q_2.d;
                long surface = w_2.c(4294244093L);
                long surfaceAlt = w_2.c(4294244093L);
                colorScheme = s_2.f(accent, onAccent, 0L, 0L, 0L, 0L, 0L, container, onContainer, highlight,
                        unspecified, 0L, 0L, 0L, 0L, surface, 0L, 0L, 0L, 0L, 0L, 0L, w_2.c(4294339167L), unspecified,
                        0L, 0L, 0L, 0L, 0L, 0L, unspecified, 0L, unspecified, surfaceAlt, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, -1086359428, 65532);
            }
            // The content bits move from slot 1 (0x70) to 0x1c00 because `content` is the fourth
            // argument of `k0_2.b`; for example, 0x20 << 6 gives 0x800.
            k0_2.b(colorScheme, null, null, content, composer, dirty << 6 & 0x1c00, 6);
        } else {
            composer.S();
        }
        n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SurfaceRecomposer(darkTheme, content, changed);
        }
    }

    /**
     * Builds an avatar from `profile`: it uses `profile.a` as an image URL when it is non-null,
     * and otherwise uses the initials in `profile.c`. Both kinds carry the same `AvatarColors`.
     */
    public static final void InitialsAvatar(m_2 modifier, ta.b_2 profile, p_2 composer, int changed) {
        composer.a0(-1532496077);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x180 is set as constant bits for the third slot without any comparison.
        int fullDirty = ((changed & 0x30) == 0 ? dirty | (composer.i(profile) ? 32 : 16) : dirty) | 0x180;
        // Mask 0x93 keeps bit 0 and one bit from each of three slots; the check is false only at
        // 146 (0x92).
        if (composer.P(fullDirty & 1, (fullDirty & 0x93) != 146)) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            boolean contextChanged = composer.g(context);
            Object remembered = composer.M();
            // The image loader is rebuilt whenever the context read above compares as changed, or
            // when no value has been stored yet.
            if (contextChanged || remembered == l_2.a) {
                remembered = s9.b_2.a(context);
                composer.j0(remembered);
            }
            coil3.ImageLoader imageLoader = (coil3.ImageLoader) remembered;
            String url = profile.a;
            AvatarUrlData image;
            if (url != null) {
                image = new AvatarUrlData(url, imageLoader);
            } else {
                image = null;
            }
            String initials = profile.c;
            // The cast truncates `profile.e` to an int before it is passed with the context to
            // `io.sentry.config.a_2.E`. The second colour depends on `w.l_2.j(composer)`.
            AvatarColors avatarColors = new AvatarColors(w_2.b(io.sentry.config.a_2.E(context, (int) profile.e)),
                    w.l_2.j(composer) ? w_2.c(4281545523L) : m1.q_2.d);
            zd.k.e(initials, "initials");
            // Even with a URL, the initials and colours travel with `UrlAvatar`. `fullDirty << 3 &
            // 0x70` moves the modifier bits from slot 0 to slot 1, matching its second place in
            // `be.a_2.a`; for example, 0x4 becomes 0x20.
            be.a_2.a(image == null ? new app.avatar.InitialsAvatar(initials, avatarColors)
                    : new UrlAvatar(image.url, image.imageLoader, initials, avatarColors), modifier, null, null, composer,
                    fullDirty << 3 & 0x70);
        } else {
            composer.S();
        }
        n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new d0.h_2(changed, 9, modifier, profile);
        }
    }
}
