/*
 * Value class with final fields pairing a GraphQL __typename with a list of ChatDetails,
 * comparing, hashing and printing by both fields.
 */
package app.graphql3;

import java.util.ArrayList;

import text.ToStringHelper;

public final class ArchivedChats {
    public final String typeName;
    public final java.util.List<ChatDetails> chats;

    public ArchivedChats(String typeName, java.util.List<ChatDetails> arrayList) {
        this.typeName = typeName;
        this.chats = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArchivedChats)) {
            return false;
        }
        ArchivedChats archivedChats = (ArchivedChats) other;
        // Equal only when the type names match and the chat lists hold equal elements in the same
        // order; a null field throws here.
        return this.typeName.equals(archivedChats.typeName) && this.chats.equals(archivedChats.chats);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier, e.g. typeName hash 10 and list hash 5 give 10 * 31 + 5 =
        // 315.
        return this.chats.hashCode() + (this.typeName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ArchivedChats(__typename=");
        sb.append(this.typeName);
        sb.append(", chats=");
        return ToStringHelper.appendListAndClose(")", sb, this.chats);
    }
}
