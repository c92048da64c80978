package app.animation;

/** A configuration that an effect adds to a Result while it lasts (TaskRunner default kind). */
public final class Config {
}
