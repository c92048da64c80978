/*
 * Block that draws a progress indicator in the colors of a LoaderColors. The one-argument
 * constructor sets kind 1, which draws k1_2.ProgressIndicator. The two-argument form sets kind 0,
 * which draws k1_2.LinearProgressIndicator. Both branches take a composer and an Integer flags
 * word. They either draw on j.INSTANCE passed through b_2.e, b_2.b with 0.8f and
 * ModifierExtensions.decorate, or skip to the group end, and both return Unit.
 */
package ui.loader;

import core.Unit;

import o0.k1_2;

import r0.p_2;

import f1.j;

import dimens.Dimens;

import foundation.ModifierExtensions;

import functions.Block;

public final class LoaderContent implements Block {
    public final int kind;
    public final LoaderColors colors;

    public LoaderContent(LoaderColors loaderColors) {
        this.kind = 1;
        this.colors = loaderColors;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        j modifier = j.INSTANCE;
        LoaderColors loaderColors = this.colors;
        boolean shouldRun = true;
        switch (kind) {
            case 0:
                p_2 composer = (p_2) first;
                int intValue = (Integer) second;
                // shouldRun is false only when the low two bits equal 2. For example, flags 6
                // (binary 110) turn it false and flags 7 (binary 111) keep it true. shouldExecute
                // then receives the lowest bit and this flag.
                if ((intValue & 3) == 2) {
                    shouldRun = false;
                }
                if (composer.shouldExecute(intValue & 1, shouldRun)) {
                    float size = Dimens.defaultSize;
                    k1_2.LinearProgressIndicator(ModifierExtensions.decorate(androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.e(modifier, 0.0f, 1), 0.8f)), loaderColors.progressColor, 0.0f, loaderColors.trackColor, 0, 0.0f, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                p_2 composer2 = (p_2) first;
                int intValue2 = (Integer) second;
                if ((intValue2 & 3) == 2) {
                    shouldRun = false;
                }
                if (composer2.shouldExecute(intValue2 & 1, shouldRun)) {
                    float size2 = Dimens.defaultSize;
                    // Takes the same arguments as the linear call but adds a trailing 52.
                    k1_2.ProgressIndicator(ModifierExtensions.decorate(androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.e(modifier, 0.0f, 1), 0.8f)), loaderColors.progressColor, 0.0f, loaderColors.trackColor, 0, 0.0f, composer2, 0, 52);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Selects kind 0, the linear indicator; only the colors are kept.
     */
    public LoaderContent(LoaderColors loaderColors, LoaderBase loaderBase) {
        this.kind = 0;
        this.colors = loaderColors;
    }
}
