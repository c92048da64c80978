/*
 * Holds one static r2_2, made once at class load from a Factory built with 0.
 */
package app.ui2;

import app.factory.Factory;
import r0.q_2;
import app.lifecycle.r2_2;

public abstract class Defaults implements StateOwner {

    public static final r2_2 defaultState = q_2.createState(new Factory(0));
}
