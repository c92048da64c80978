package app.main;

import android.app.Application;

/**
 * The application-wide component: it holds the application that the view models are built with.
 */
public class AppComponent {
    public final AppComponent appComponent = this;
    public final Application application;

    public AppComponent(Application application) {
        this.application = application;
    }
}
