/*
 * MembershipOperator with shared IN and != instances. Both use ordinal 0, so toString prints their
 * names.
 */
package query;

public final class ValueOperator extends MembershipOperator {
    public static final ValueOperator IN = new ValueOperator("IN", 0);
    public static final ValueOperator NOT_EQUAL = new ValueOperator("!=", 0);

    public ValueOperator(String name, int ordinal) {
        super(name, ordinal);
    }
}
