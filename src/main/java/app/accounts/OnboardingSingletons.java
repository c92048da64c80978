/*
 * Builds the next button's arrow content once, when the class loads, as a z0.d_2 that every caller
 * shares.
 */
package app.accounts;

public abstract class OnboardingSingletons {
    /** Content of the onboarding's next button: an arrow. */
    public static final z0.d_2 nextButtonContent = new z0.d_2(-1204371526, new NextArrow(), false);

    static final class NextArrow implements yd.e_2 {
        @Override // yd.e_2
        public final Object i(Object composerArg, Object changedArg) {
            r0.p_2 composer = (r0.p_2) composerArg;
            int changed = (Integer) changedArg;
            // The arrow is drawn only when composer.P accepts the lowest flag bit and whether the
            // low two bits differ from 2. Otherwise composer.S is called.
            if (composer.P(changed & 1, (changed & 3) != 2)) {
                o0.p2_2.b("\u2192", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            } else {
                composer.S();
            }
            return jd.b0_2.a;
        }
    }
}
