package app.widgets;

/** Two button states published as one value. */
public final class CombinedState {
    public final ButtonState first;
    public final ButtonState second;

    public CombinedState(ButtonState first, ButtonState second) {
        this.first = first;
        this.second = second;
    }
}
