/*
 * Abstract base that adds nothing to LoaderContract; LoaderContent's two-argument constructor
 * accepts one but does not store it.
 */
package ui.loader;

public abstract class LoaderBase implements LoaderContract {
}
