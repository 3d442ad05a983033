/*
 * Column field whose name is fixed at construction and which always reports required. Equality and
 * hashing depend only on columnName, so two instances with the same name act as one key in sets
 * and maps.
 */
package query;

public final class GenericDataField extends ColumnField {

    public final String columnName;

    public GenericDataField(String columnName) {
        this.columnName = columnName;
    }

    @Override
    public final String getColumnName() {
        return columnName;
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
        if (!(other instanceof GenericDataField)) {
            return false;
        }
        String text = ((GenericDataField) other).columnName;
        // columnName must be non-null, or this call throws NullPointerException; hashCode needs
        // the same.
        if (!this.columnName.equals(text)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: for "data1" the result is "data1".hashCode() * 31 + 1, which wraps on int
        // overflow.
        return columnName.hashCode() * 31 + 1;
    }

    @Override
    public final String toString() {
        return "GenericDataField(columnName=" + columnName + ", required=true)";
    }
}
