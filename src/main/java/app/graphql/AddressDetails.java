/*
 * Pairs an optional label with a present access value, and gives the pair value semantics through
 * equals, hashCode and toString.
 */
package app.graphql;

import com.apollographql.apollo3.api.Optional;


public final class AddressDetails {

    public final Optional<String> label;

    public final Optional.Present<Object> access;

    public AddressDetails(Optional<String> label, Optional.Present<Object> access) {
        this.label = label;
        this.access = access;
    }

    /**
     * Checks label before access and returns false at the first difference; a null field on this
     * instance throws NullPointerException.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressDetails)) {
            return false;
        }
        AddressDetails addressDetails = (AddressDetails) obj;
        if (!this.label.equals(addressDetails.label)) {
            return false;
        }
        if (!this.access.equals(addressDetails.access)) {
            return false;
        }
        return true;
    }

    /**
     * Adds 31 times the label hash to the access hash, wrapping on int overflow; hashes 2 and 5
     * give 67.
     */
    public final int hashCode() {
        return this.access.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        return "AddressDetails(label=" + this.label + ", access=" + this.access + ")";
    }
}
