/*
 * Interface over ad.l_2 that exposes MediaTypeConstants.instance as a shared constant.
 */
package http;

public interface HasParameters extends ad.l_2 {
    MediaTypeConstants companion = MediaTypeConstants.instance;

}
