/*
 * Holds one organization id as an immutable value whose equality and hash depend only on that id.
 * Integer.hashCode returns the int unchanged, so id 5 hashes to 5, and toString gives
 * "Params(organizationId=5)".
 */
package app.params;

public final class OrganizationParams {
    public final int organizationId;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof OrganizationParams)) {
            return false;
        } else {
            OrganizationParams other = (OrganizationParams) object;
            return this.organizationId == other.organizationId;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.organizationId);
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder("Params(organizationId=");
        str.append(this.organizationId);
        str.append(")");

        return str.toString();
    }

    public OrganizationParams(int organizationId) {
        super();
        this.organizationId = organizationId;
    }
}
