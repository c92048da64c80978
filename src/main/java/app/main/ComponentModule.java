package app.main;

import app.settings.SettingsStore;

import providers.Provider;

/**
 * Provides MainViewModel, built with the application and its local settings.
 */
public final class ComponentModule implements Provider {
    public final AppComponent appComponent;

    public ComponentModule(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return new MainViewModel(appComponent.application, new SettingsStore(appComponent.application));
    }
}
