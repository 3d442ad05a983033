/*
 * Value class with final fields holding a GraphQL __typename, a list of Member3 entries and a
 * ChatFields fragment, with equals, hashCode and toString all built from those three fields.
 */
package app.graphql3;

import java.util.ArrayList;

import app.graphql.fragment.ChatFields;

public final class AddMembersPayload {
    public final String typeName;
    public final java.util.List<Member3> members;
    public final ChatFields chatFields;

    /**
     * Stores the given list as is, so later changes made through the caller's reference show up in
     * members.
     */
    public AddMembersPayload(String typeName, ArrayList arrayList, ChatFields chatFields) {
        this.typeName = typeName;
        this.members = arrayList;
        this.chatFields = chatFields;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddMembersPayload)) {
            return false;
        }
        AddMembersPayload addMembersPayload = (AddMembersPayload) other;
        // Every field is dereferenced, so none may be null; list equality is element by element,
        // in order.
        return this.typeName.equals(addMembersPayload.typeName) && this.members.equals(addMembersPayload.members) && this.chatFields.equals(addMembersPayload.chatFields);
    }

    @Override
    public final int hashCode() {
        return this.chatFields.hashCode() + android.support.v4.media.session.d_2.c(this.members, this.typeName.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "AddMembers(__typename=" + this.typeName + ", members=" + this.members + ", chatFields=" + this.chatFields + ")";
    }
}
