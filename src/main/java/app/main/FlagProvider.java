package app.main;

import conditions.BooleanCondition;

/**
 * Wraps a fixed boolean as a BooleanCondition whose isEnabled always returns that value.
 */
public final class FlagProvider implements BooleanCondition {
    public final boolean enabled;

    public FlagProvider(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
