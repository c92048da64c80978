/*
 * Gives n_2's int constructor a public form and keeps one shared DEFAULT instance built with 4.
 */
package app.core;

import ad.n_2;

public final class ParallelismDispatcher extends n_2 {

    public static final ParallelismDispatcher DEFAULT = new ParallelismDispatcher(4);

    public ParallelismDispatcher(int value) {
        super(value);
    }
}
