/*
 * Wraps one invite id as an immutable value: two instances are equal exactly when their ids match,
 * hashCode is the id itself, and toString gives e.g. "Params(inviteId=7)".
 */
package app.params;

public final class InviteIdParams {
    public final int inviteId;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof InviteIdParams)) {
            return false;
        } else {
            InviteIdParams other = (InviteIdParams) object;
            return this.inviteId == other.inviteId;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.inviteId);
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder("Params(inviteId=");
        str.append(this.inviteId);
        str.append(")");

        return str.toString();
    }

    public InviteIdParams(int inviteId) {
        super();
        this.inviteId = inviteId;
    }
}
