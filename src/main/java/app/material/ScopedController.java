package app.material;

/** The controller that TaskRunner kind 23 hands to its pointer task. */
public interface ScopedController {
}
