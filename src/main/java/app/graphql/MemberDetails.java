/*
 * Bundles first name, last name and role as present optional values, and compares, hashes and
 * prints them as one value.
 */
package app.graphql;

import com.apollographql.apollo3.api.Optional;

public final class MemberDetails {

    public final Optional.Present<String> firstName;

    public final Optional.Present<String> lastName;

    public final Optional.Present<String> role;

    public MemberDetails(Optional.Present<String> firstName, Optional.Present<String> lastName, Optional.Present<String> role) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.role = role;
    }

    /**
     * Compares firstName, lastName, then role and stops at the first mismatch; the constructor
     * accepts null, so a null field on this instance throws NullPointerException here.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberDetails)) {
            return false;
        }
        MemberDetails memberDetails = (MemberDetails) obj;
        if (!this.firstName.equals(memberDetails.firstName)) {
            return false;
        }
        if (!this.lastName.equals(memberDetails.lastName)) {
            return false;
        }
        if (!this.role.equals(memberDetails.role)) {
            return false;
        }
        return true;
    }

    /**
     * Works out to 961 times the firstName hash plus 31 times the lastName hash plus the role
     * hash, wrapping on overflow; hashes 1, 2 and 3 give 1026.
     */
    public final int hashCode() {
        return this.role.hashCode() + ((this.lastName.hashCode() + (this.firstName.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "MemberDetails(firstName=" + this.firstName + ", lastName=" + this.lastName + ", role=" + this.role + ")";
    }
}
