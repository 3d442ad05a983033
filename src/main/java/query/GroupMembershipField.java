/*
 * Field for the data1 column, tagged with the group membership MIME type. It holds no state, so
 * any two instances are equal. The fixed hashCode keeps hashing consistent with that equality.
 */
package query;

import mimetype.MimeType;
import mimetype.MimeTypes;

public final class GroupMembershipField extends TypedColumnField {

    @Override
    public final String getColumnName() {
        return "data1";
    }

    @Override
    public final MimeType getType() {
        return MimeTypes.GROUP_MEMBERSHIP;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupMembershipField)) {
            return false;
        }
        ((GroupMembershipField) other).getClass();

        return true;
    }

    @Override
    public final int hashCode() {
        // The other data1 fields return this same constant, but equals still tells them apart by
        // class.
        return 95356359;
    }

    @Override
    public final String toString() {
        return "GroupMembershipField(columnName=data1)";
    }
}
