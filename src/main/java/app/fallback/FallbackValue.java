package app.fallback;

/** The value of an unknown DependencyProvider index: a new instance on every call. */
public final class FallbackValue {
}
