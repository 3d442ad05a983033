/*
 * Abstract Operator layer that only passes name and ordinal up to Operator.
 */
package query;

public abstract class MembershipOperator extends Operator {
    public MembershipOperator(String name, int ordinal) {
        super(name, ordinal);
    }
}
