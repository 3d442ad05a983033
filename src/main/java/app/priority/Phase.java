/*
 * Phase type with one shared instance, first, built from the value 1.
 */
package app.priority;

import app.util.FocusAndParseHelpers;

public final class Phase extends FocusAndParseHelpers {
    public static final Phase first = new Phase(1);

    public Phase(int i) {
        super(i);
    }
}
