/*
 * Value class with final fields holding a GraphQL __typename and a list of EscalationPolicy
 * entries, compared, hashed and printed by both.
 */
package app.graphql3;

import java.util.ArrayList;

import text.ToStringHelper;

public final class Organization3 {
    public final String typeName;
    public final java.util.List<EscalationPolicy> escalationPolicies;

    /**
     * Stores the list reference without copying, so the caller's list and escalationPolicies are
     * the same object.
     */
    public Organization3(String typeName, java.util.List<EscalationPolicy> arrayList) {
        this.typeName = typeName;
        this.escalationPolicies = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Organization3)) {
            return false;
        }
        Organization3 organization3 = (Organization3) other;
        // Requires both fields non-null; policies must match element by element, in order.
        return this.typeName.equals(organization3.typeName) && this.escalationPolicies.equals(organization3.escalationPolicies);
    }

    @Override
    public final int hashCode() {
        return this.escalationPolicies.hashCode() + (this.typeName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Label is Organization, not Organization3.
        StringBuilder sb = new StringBuilder("Organization(__typename=");
        sb.append(this.typeName);
        sb.append(", escalationPolicies=");
        return ToStringHelper.appendListAndClose(")", sb, this.escalationPolicies);
    }
}
