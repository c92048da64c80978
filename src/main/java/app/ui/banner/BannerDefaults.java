/*
 * Draws a banner with a title, a description, a highlighted subtitle and a progress value by
 * delegating to CardComposables.TitleSection. showBanner builds change flags from the composer and
 * passes the two static text styles to i0_2.a with the scheme's primaryTextColor. Afterwards it
 * stores a BannerContent in the composer's scope so the call can be repeated with the same
 * arguments.
 */
package app.ui.banner;

import p2.i0_2;

import r0.p_2;

import app.lifecycle.n1_2;

import s2.j;

import app.worker.trigger.d0_2;

import ui.theme.ColorSchemeLocal;

import ui.theme.Dimensions;

import app.ui.compose.CardComposables;

import zd.Intrinsics;

public abstract class BannerDefaults {

    /**
     * The title and subtitle styles share every constructor argument except the second one, which
     * is j.k_2 here and j.o below.
     */
    public static final i0_2 titleStyle =
            new i0_2(
                    d0_2.I(22),
                    j.k_2,
                    d0_2.I(28),
                    16646105);

    public static final i0_2 subtitleStyle =
            new i0_2(
                    d0_2.I(22),
                    j.o,
                    d0_2.I(28),
                    16646105);

    public static final void showBanner(
            String title,
            String description,
            String subtitleArgument,
            double progressPercentage,
            yd.a_2 isHighlighted,
            p_2 composer,
            int modifier) {
        Intrinsics.e(title, "title");
        Intrinsics.e(subtitleArgument, "subtitleArgument");
        Intrinsics.e(isHighlighted, "isHighlighted");

        composer.a0(348864101);

        // Each argument gets a three-bit slot, holding the higher value when the composer reports
        // that argument changed: title uses bits 1-3 (4 or 2), description 4-6, subtitleArgument
        // 7-9, progress 10-12 and isHighlighted 13-15. With nothing changed and modifier 0, the
        // sum is 2+16+128+1024+8192 = 9362.
        int flags =
                modifier | (composer.g(title) ? 4 : 2) | (composer.g(description) ? 32 : 16) |
                        (composer.g(subtitleArgument) ? 256 : 128) | (composer.c(progressPercentage) ? 2048 : 1024) |
                        (composer.i(isHighlighted) ? 16384 : 8192);

        // The mask 0x2493 keeps bit 0 and the five "unchanged" bits. The test is therefore false
        // only when every argument reported unchanged and bit 0 is clear; the other branch calls
        // S.
        if (composer.P(flags & 1, (flags & 0x2493) != 9362)) {
            long bannerBgColor =
                    ColorSchemeLocal.currentCustomColorScheme(composer).primaryTextColor;

            i0_2 dynamicTitleStyle =
                    i0_2.a(titleStyle, bannerBgColor, 0L, null, null, 0L, 0L, null, null, 16777214);
            float padding = Dimensions.defaultWidth;

            long actionBgColor =
                    ColorSchemeLocal.currentCustomColorScheme(composer).primaryTextColor;

            i0_2 dynamicSubtitleStyle =
                    i0_2.a(subtitleStyle, actionBgColor, 0L, null, null, 0L, 0L, null, null, 16777214);


            long bannerContainerColor =
                    ColorSchemeLocal.currentCustomColorScheme(composer).highlightedColor;

            int updatedFlags = flags << 12;

            // The last argument keeps bits 1-9 of flags in place, moves bits 10-15 up by twelve to
            // bits 22-27, and adds 0x6000.
            CardComposables.INSTANCE.TitleSection(
                    title,
                    description,
                    subtitleArgument,
                    dynamicTitleStyle,
                    dynamicSubtitleStyle,
                    bannerContainerColor,
                    progressPercentage,
                    isHighlighted,
                    composer,
                    (flags & 0xe) | 0x6000 | (flags & 0x70) | (flags & 0x380) |
                            (0x1c00000 & updatedFlags) | (updatedFlags & 0xe000000));
        } else {
            composer.S();
        }

        n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new BannerContent(title, description, subtitleArgument, progressPercentage, isHighlighted, modifier);
        }
    }
}
