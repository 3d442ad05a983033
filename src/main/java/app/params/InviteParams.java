/*
 * Immutable holder of one invite id with value equality on that id. toString gives e.g.
 * "Params(inviteId=3)", and hashCode equals the id.
 */
package app.params;

public final class InviteParams {
    public final int inviteId;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof InviteParams)) {
            return false;
        } else {
            InviteParams other = (InviteParams)object;
            return this.inviteId == other.inviteId;
        }
    }

    @Override
    public final int hashCode() {
        int b = Integer.hashCode(this.inviteId);
        return b;
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder("Params(inviteId=");
        str.append(this.inviteId);
        str.append(")");

        return str.toString();
    }

    public InviteParams(int inviteId) {
        super();
        this.inviteId = inviteId;
    }
}
