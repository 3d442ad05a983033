/*
 * Value class with final fields holding a GraphQL __typename and an untyped list of read-by
 * entries, with equals, hashCode and toString over both fields.
 */
package app.graphql3;

import java.util.ArrayList;

import text.ToStringHelper;

public final class MessageReadBy {
    public final String typeName;
    /**
     * Typed as raw ArrayList, so elements are unchecked Objects and equals compares them with
     * their own equals.
     */
    public final ArrayList readBy;

    public MessageReadBy(String typeName, ArrayList arrayList) {
        this.typeName = typeName;
        this.readBy = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageReadBy)) {
            return false;
        }
        MessageReadBy messageReadBy = (MessageReadBy) other;
        // Both fields are dereferenced, so a null typeName or list throws NullPointerException.
        return this.typeName.equals(messageReadBy.typeName) && this.readBy.equals(messageReadBy.readBy);
    }

    @Override
    public final int hashCode() {
        return this.readBy.hashCode() + (this.typeName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Message(__typename=");
        sb.append(this.typeName);
        sb.append(", readBy=");
        return ToStringHelper.appendListAndClose(")", sb, this.readBy);
    }
}
