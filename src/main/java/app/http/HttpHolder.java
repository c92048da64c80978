/*
 * Mutable holder for a b0_2 config, an s_2 header and a redirect count.
 */
package app.http;

import work.s_2;

import hf.b0_2;

public final class HttpHolder {
    public b0_2 config;

    public s_2 header;
    public int newRedirects;
}
