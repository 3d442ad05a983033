/*
 * Value class with final fields pairing a GraphQL __typename with a list of FavouriteTemplate
 * entries, compared, hashed and printed by both.
 */
package app.graphql3;

import java.util.ArrayList;

import text.ToStringHelper;

public final class MessageTemplates2 {
    public final String typeName;
    public final java.util.List<FavouriteTemplate> favouriteTemplates;

    /**
     * Keeps the caller's list reference; equality and hash follow any later change to that list.
     */
    public MessageTemplates2(String typeName, java.util.List<FavouriteTemplate> arrayList) {
        this.typeName = typeName;
        this.favouriteTemplates = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageTemplates2)) {
            return false;
        }
        MessageTemplates2 messageTemplates2 = (MessageTemplates2) other;
        // Equal only when the names match and both template lists hold equal entries in the same
        // order.
        return this.typeName.equals(messageTemplates2.typeName) && this.favouriteTemplates.equals(messageTemplates2.favouriteTemplates);
    }

    @Override
    public final int hashCode() {
        return this.favouriteTemplates.hashCode() + (this.typeName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Label is MessageTemplates, without the trailing 2.
        StringBuilder sb = new StringBuilder("MessageTemplates(__typename=");
        sb.append(this.typeName);
        sb.append(", favouriteTemplates=");
        return ToStringHelper.appendListAndClose(")", sb, this.favouriteTemplates);
    }
}
