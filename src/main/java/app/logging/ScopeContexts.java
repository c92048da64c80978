package app.logging;

import io.sentry.IScope;

/**
 * Sentry scope context entries written by ScopeTagsConfigurer.
 */
public final class ScopeContexts {
    private ScopeContexts() {
    }

    /**
     * Records whether the developer option "always finish activities" is on.
     */
    public static void alwaysFinishActivities(IScope scope, Boolean enabled) {
        scope.setContexts("AlwaysFinishActivities", enabled);
    }
}
