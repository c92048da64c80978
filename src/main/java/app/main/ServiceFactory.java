package app.main;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * The component of one activity's retained scope, over the application component.
 */
public final class ServiceFactory implements ActivityRetainedComponent {
    public final AppComponent appComponent;

    public ServiceFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
