package holder;

import app.main.AppComponent;

/**
 * Builds view-model components over the application component.
 */
public final class ComponentHolder {
    public final AppComponent component;

    public ComponentHolder(AppComponent component) {
        this.component = component;
    }
}
