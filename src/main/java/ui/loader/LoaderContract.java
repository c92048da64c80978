/*
 * Interface that extends LoaderElement without adding members; LoaderBase implements it.
 */
package ui.loader;

public interface LoaderContract extends LoaderElement {
}
