package app.widgets;

/** One of the two button states that TaskRunner kind 22 publishes together. */
public interface ButtonState {
}
