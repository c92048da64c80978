/*
 * Interface that extends ad.m_2 and adds no members of its own.
 */
package http;

public interface MultipartMarker extends ad.m_2 {
}
