/*
 * Chooses an x5 strategy by Android API level when the object is built, and keeps it in strategy.
 */
package compat;

import android.os.Build;

import x5.c_2;
import x5.e_2;
import x5.f_2;

import z5.s_2;

public final class SdkStrategyHolder implements SdkStrategy {
    public final e_2 strategy;

    public SdkStrategyHolder() {
        // API level 34 and up picks f_2.b; level 33 or lower picks c_2.f.
        this.strategy = Build.VERSION.SDK_INT >= 34 ? f_2.b : c_2.f;
        Integer[] elements = {1, 2, 4, 8, 16, 32, 64, 128};
        s_2.h(elements);
    }
}
