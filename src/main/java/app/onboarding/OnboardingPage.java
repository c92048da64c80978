/*
 * Holds three composable lambdas for one onboarding page: background, illustration and text, which
 * OnboardingPageContent draws in that order. equals and hashCode call methods on each field
 * directly, so a null field makes them throw NullPointerException.
 */
package app.onboarding;

public final class OnboardingPage {
    public final z0.d_2 background;
    public final z0.d_2 illustration;
    public final z0.d_2 text;

    public OnboardingPage(z0.d_2 background, z0.d_2 illustration, z0.d_2 text) {
        super();
        this.background = background;
        this.illustration = illustration;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if ((o instanceof OnboardingPage) == false) return false;
        OnboardingPage other = (OnboardingPage) o;
        return background.equals(other.background)
                && illustration.equals(other.illustration)
                && text.equals(other.text);
    }

    @Override
    public final int hashCode() {
        int result = background.hashCode();
        // For field hashes h1, h2 and h3 the result is 31*(31*h1 + h2) + h3, and int overflow
        // wraps.
        result = (31 * result) + illustration.hashCode();
        result = (31 * result) + text.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder()
                .append("OnboardingPage(background=").append(background)
                .append(", illustration=").append(illustration)
                .append(", text=").append(text)
                .append(")")
                .toString();
    }
}
