/*
 * An empty class whose only role is to implement EmptyMarker.
 */
package app.ui2;

public final class EmptyHolder implements EmptyMarker {
}
