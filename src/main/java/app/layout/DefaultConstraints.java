/*
 * Holds a shared packed constraint value and a zero integer constant.
 */
package app.layout;

import unit.ConstraintFactory;

public abstract class DefaultConstraints {
    public static final long PACKED = ConstraintFactory.create(0, 0, 15);
    public static final int ZERO = 0;
}
