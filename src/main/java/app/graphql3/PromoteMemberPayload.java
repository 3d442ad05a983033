/*
 * Value class with final fields holding a GraphQL __typename, a string id and a list of
 * MemberSummary entries, with equals, hashCode and toString over all three.
 */
package app.graphql3;

import java.util.ArrayList;

import text.ToStringHelper;

public final class PromoteMemberPayload {
    public final String typeName;
    public final String id;
    public final java.util.List<MemberSummary> members;

    public PromoteMemberPayload(String typeName, String str, java.util.List<MemberSummary> arrayList) {
        this.typeName = typeName;
        this.id = str;
        this.members = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromoteMemberPayload)) {
            return false;
        }
        PromoteMemberPayload promoteMemberPayload = (PromoteMemberPayload) other;
        // All three fields are dereferenced, so none may be null; members must match in order.
        return this.typeName.equals(promoteMemberPayload.typeName) && this.id.equals(promoteMemberPayload.id) && this.members.equals(promoteMemberPayload.members);
    }

    @Override
    public final int hashCode() {
        // Passes typeName hash times 31, the multiplier 31 and the id to d_2.b, then adds the
        // members hash.
        return this.members.hashCode() + android.support.v4.media.session.d_2.b(this.typeName.hashCode() * 31, 31, this.id);
    }

    @Override
    public final String toString() {
        // Label is PromoteMember, the same label PromoteMemberResult prints.
        StringBuilder sb = new StringBuilder("PromoteMember(__typename=");
        sb.append(this.typeName);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", members=");
        return ToStringHelper.appendListAndClose(")", sb, this.members);
    }
}
