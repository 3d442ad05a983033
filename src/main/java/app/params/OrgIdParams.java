/*
 * Immutable value around one organization id, where equality and hashCode follow the id alone and
 * toString gives e.g. "Params(orgId=12)".
 */
package app.params;

public final class OrgIdParams {
    public final int orgId;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof OrgIdParams)) {
            return false;
        } else {
            OrgIdParams other = (OrgIdParams)object;
            return this.orgId == other.orgId;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.orgId);
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder("Params(orgId=");
        str.append(this.orgId);
        str.append(")");

        return str.toString();
    }

    public OrgIdParams(int orgId) {
        super();
        this.orgId = orgId;
    }
}
