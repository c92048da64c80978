package app.ui2;

import app.factory.Factory;
import app.lifecycle.Snapshots;
import app.lifecycle.State;

public abstract class Defaults implements StateOwner {

    /**
     * Built once, when the class loads, from a Factory given 0. Every StateOwner subclass shares
     * this one static instance.
     */
    public static final State defaultState = Snapshots.createState(new Factory(0));
}
