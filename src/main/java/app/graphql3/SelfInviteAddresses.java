/*
 * Value class with final fields holding a GraphQL __typename and a list of InviteAddress entries,
 * compared, hashed and printed by both.
 */
package app.graphql3;

import java.util.ArrayList;

import text.ToStringHelper;

public final class SelfInviteAddresses {
    public final String typeName;
    public final java.util.List<InviteAddress> inviteAddresses;

    public SelfInviteAddresses(String typeName, java.util.List<InviteAddress> arrayList) {
        this.typeName = typeName;
        this.inviteAddresses = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelfInviteAddresses)) {
            return false;
        }
        SelfInviteAddresses selfInviteAddresses = (SelfInviteAddresses) other;
        // Equality needs matching type names and invite lists equal element by element, in order.
        return this.typeName.equals(selfInviteAddresses.typeName) && this.inviteAddresses.equals(selfInviteAddresses.inviteAddresses);
    }

    @Override
    public final int hashCode() {
        // E.g. typeName hash 3 and list hash 7 give 3 * 31 + 7 = 100.
        return this.inviteAddresses.hashCode() + (this.typeName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Label is Self; the field name inviteAddresses sets it apart from SelfBackupNotification
        // output.
        StringBuilder sb = new StringBuilder("Self(__typename=");
        sb.append(this.typeName);
        sb.append(", inviteAddresses=");
        return ToStringHelper.appendListAndClose(")", sb, this.inviteAddresses);
    }
}
