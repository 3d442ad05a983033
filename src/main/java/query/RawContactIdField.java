/*
 * Required field for the raw_contact_id column. It holds no state, so all instances are equal and
 * share one fixed hash code. toString labels it DataRawContactsField with required=true.
 */
package query;

public final class RawContactIdField extends ColumnField {

    @Override
    public final String getColumnName() {
        return "raw_contact_id";
    }

    @Override
    public final boolean isRequired() {
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RawContactIdField)) {
            return false;
        }
        ((RawContactIdField) other).getClass();

        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches the rule that all instances are equal.
        return 1426584592;
    }

    @Override
    public final String toString() {
        return "DataRawContactsField(columnName=raw_contact_id, required=true)";
    }
}
