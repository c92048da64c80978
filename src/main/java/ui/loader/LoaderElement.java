package ui.loader;

/**
 * A value of a loader; LoaderContract narrows it.
 */
public interface LoaderElement {
}
