/*
 * Abstract Field2 subtype with no members of its own; subclasses still supply getColumnName.
 */
package query;

public abstract class ColumnField extends Field2 {
}
