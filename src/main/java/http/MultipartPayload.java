/*
 * Passes its int argument to the ad.n_2 constructor and implements MultipartMarker.
 */
package http;

public final class MultipartPayload extends ad.n_2 implements MultipartMarker {
    public MultipartPayload(int i) {
        super(i);
    }
}
