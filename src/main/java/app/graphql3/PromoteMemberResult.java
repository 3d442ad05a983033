/*
 * Value class with final fields holding a GraphQL __typename, a string id and a list of MemberInfo
 * entries; same layout as PromoteMemberPayload but with a different element type.
 */
package app.graphql3;

import java.util.ArrayList;

import text.ToStringHelper;

public final class PromoteMemberResult {
    public final String typeName;
    public final String id;
    public final java.util.List<MemberInfo> members;

    /**
     * The second parameter becomes id; the raw ArrayList is stored as the members list without
     * copying.
     */
    public PromoteMemberResult(String typeName, String str, ArrayList arrayList) {
        this.typeName = typeName;
        this.id = str;
        this.members = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromoteMemberResult)) {
            return false;
        }
        PromoteMemberResult promoteMemberResult = (PromoteMemberResult) other;
        // A PromoteMemberPayload never equals this type even with identical fields, because of the
        // instanceof check.
        return this.typeName.equals(promoteMemberResult.typeName) && this.id.equals(promoteMemberResult.id) && this.members.equals(promoteMemberResult.members);
    }

    @Override
    public final int hashCode() {
        return this.members.hashCode() + android.support.v4.media.session.d_2.b(this.typeName.hashCode() * 31, 31, this.id);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PromoteMember(__typename=");
        sb.append(this.typeName);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", members=");
        return ToStringHelper.appendListAndClose(")", sb, this.members);
    }
}
