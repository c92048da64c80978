/*
 * A single suspending operation that scrolls the given target by delta, taking the caller's
 * continuation.
 */
package app.ui.animation;

public interface Scrollable {
  Object scrollBy(ScrollTarget target, float delta, nd.Continuation continuation);
}
