package app.accounts;

public abstract class OnboardingDefaults {
    /** Shape of the onboarding's next button when the caller gives none: a circle. */
    public static final m1.h0_2 shape = h0.e_2.a;
}
