/*
 * Value class with final fields holding a GraphQL __typename and a list of DeliveredTo entries,
 * with field-wise equals, hashCode and toString.
 */
package app.graphql3;

import java.util.ArrayList;

import text.ToStringHelper;

public final class MessageDeliveredTo {
    public final String typeName;
    public final java.util.List<DeliveredTo> deliveredTo;

    public MessageDeliveredTo(String typeName, java.util.List<DeliveredTo> arrayList) {
        this.typeName = typeName;
        this.deliveredTo = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageDeliveredTo)) {
            return false;
        }
        MessageDeliveredTo messageDeliveredTo = (MessageDeliveredTo) other;
        // Order counts: lists with the same DeliveredTo entries in a different order are not
        // equal.
        return this.typeName.equals(messageDeliveredTo.typeName) && this.deliveredTo.equals(messageDeliveredTo.deliveredTo);
    }

    @Override
    public final int hashCode() {
        // Hash is the list hash plus typeName hash times 31, the same two fields equals compares.
        return this.deliveredTo.hashCode() + (this.typeName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Label is Message, as in MessageReadBy; the field name deliveredTo is what sets this
        // output apart.
        StringBuilder sb = new StringBuilder("Message(__typename=");
        sb.append(this.typeName);
        sb.append(", deliveredTo=");
        return ToStringHelper.appendListAndClose(")", sb, this.deliveredTo);
    }
}
