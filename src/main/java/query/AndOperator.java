/*
 * Operator subclass with one shared AND instance; ordinal 0 makes its toString return "AND".
 */
package query;

public final class AndOperator extends Operator {
    public static final AndOperator AND = new AndOperator("AND", 0);

    public AndOperator(String name, int ordinal) {
        super(name, ordinal);
    }
}
