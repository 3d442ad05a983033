/*
 * Severity type with three shared instances, first, second and third, each built from the value 1.
 */
package app.priority;

import app.util.FocusAndParseHelpers;

public final class Severity extends FocusAndParseHelpers {
    public static final Severity first = new Severity(1);
    public static final Severity second = new Severity(1);
    public static final Severity third = new Severity(1);

    public Severity(int i) {
        super(i);
    }
}
