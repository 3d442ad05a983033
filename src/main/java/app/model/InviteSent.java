/*
 * Immutable value wrapper around an int. Equality and hashing use only rawValue, so equal wrappers
 * collide in hash-based collections.
 */
package app.model;

import text.ToStringHelper;

public final class InviteSent {
    public final int rawValue;

    public InviteSent(int i) {
        this.rawValue = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof InviteSent) && this.rawValue == ((InviteSent) obj).rawValue;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.rawValue);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text starts with "InviteSent(rawValue=", and the value and closing ")" are handed to
        // ToStringHelper.appendAndClose to finish it.
        return ToStringHelper.appendAndClose(")", new StringBuilder("InviteSent(rawValue="), this.rawValue);
    }
}
