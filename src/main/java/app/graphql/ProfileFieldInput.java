/*
 * Carries a profile field's label, visibility and details as present optional values, and
 * compares, hashes and prints them as one value.
 */
package app.graphql;

import com.apollographql.apollo3.api.Optional;

public final class ProfileFieldInput {

    public final Optional.Present<String> label;

    public final Optional.Present<Object> visibility;

    public final Optional.Present<Object> details;

    public ProfileFieldInput(Optional.Present<String> label, Optional.Present<Object> visibility, Optional.Present<Object> details) {
        this.label = label;
        this.visibility = visibility;
        this.details = details;
    }

    /**
     * Compares label, visibility, then details and stops at the first mismatch; the constructor
     * accepts null, so a null field on this instance throws NullPointerException here.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileFieldInput)) {
            return false;
        }
        ProfileFieldInput profileFieldInput = (ProfileFieldInput) obj;
        if (!this.label.equals(profileFieldInput.label)) {
            return false;
        }
        if (!this.visibility.equals(profileFieldInput.visibility)) {
            return false;
        }
        if (!this.details.equals(profileFieldInput.details)) {
            return false;
        }
        return true;
    }

    /**
     * Works out to 961 times the label hash plus 31 times the visibility hash plus the details
     * hash, wrapping on overflow; hashes 1, 2 and 3 give 1026.
     */
    public final int hashCode() {
        return this.details.hashCode() + ((this.visibility.hashCode() + (this.label.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "ProfileFieldInput(label=" + this.label + ", visibility=" + this.visibility + ", details=" + this.details + ")";
    }
}
