package ui.loader;

/**
 * The state of a loader: the loader contracts (LoaderContract) are among its values.
 */
public interface LoaderState {
}
