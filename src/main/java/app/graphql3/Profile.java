/*
 * Value class with final fields holding a GraphQL __typename and a raw list of on-call
 * departments, with equals, hashCode and toString over both.
 */
package app.graphql3;

import java.util.ArrayList;

import text.ToStringHelper;

public final class Profile {
    public final String typeName;
    /**
     * Raw ArrayList: the element type is not checked, and equality relies on each element's own
     * equals.
     */
    public final ArrayList departmentsOnCall;

    public Profile(String typeName, ArrayList arrayList) {
        this.typeName = typeName;
        this.departmentsOnCall = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) other;
        return this.typeName.equals(profile.typeName) && this.departmentsOnCall.equals(profile.departmentsOnCall);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals because it hashes exactly the two compared fields.
        return this.departmentsOnCall.hashCode() + (this.typeName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Profile(__typename=");
        sb.append(this.typeName);
        sb.append(", departmentsOnCall=");
        return ToStringHelper.appendListAndClose(")", sb, this.departmentsOnCall);
    }
}
