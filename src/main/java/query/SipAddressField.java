/*
 * Stateless field for the data1 column, tagged with the SIP address MIME type. All instances are
 * equal and share one fixed hash code, and toString reports only the column name.
 */
package query;

import mimetype.MimeType;
import mimetype.MimeTypes;

public final class SipAddressField extends TypedColumnField {

    @Override
    public final String getColumnName() {
        return "data1";
    }

    @Override
    public final MimeType getType() {
        return MimeTypes.SIP_ADDRESS;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SipAddressField)) {
            return false;
        }
        ((SipAddressField) other).getClass();

        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches the rule that all instances are equal.
        return 95356359;
    }

    @Override
    public final String toString() {
        return "SipAddressField(columnName=data1)";
    }
}
