/*
 * Value holder for an escalation policy's id, name and channel list, with field-by-field equality,
 * a matching hash and a readable text form.
 */
package escalation;

import java.util.ArrayList;

import text.ToStringHelper;

public final class EscalationPolicyDto {
    public EscalationPolicyDto(String policyId, String policyName, ArrayList channels) {
        this.policyId = policyId;
        this.policyName = policyName;
        this.channels = channels;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof EscalationPolicyDto)) {
            return false;
        }

        EscalationPolicyDto that = (EscalationPolicyDto) other;
        // Fields are compared id, then name, then channels, stopping at the first mismatch; id and
        // name must be non-null.
        boolean idMatches = this.policyId.equals(that.policyId);
        if (!idMatches) {
            return false;
        }

        boolean nameMatches = this.policyName.equals(that.policyName);
        if (!nameMatches) {
            return false;
        }

        boolean channelsMatch = this.channels.equals(that.channels);
        return channelsMatch;
    }

    public final int hashCode() {
        // Uses the same three fields as equals: the id hash times 31, combined with the name by a
        // helper, plus the channels hash.
        int result = android.support.v4.media.session.d_2.b(this.policyId.hashCode() * 31, 31, this.policyName);
        return this.channels.hashCode() + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EscalationPolicyDTO(id=");
        sb.append(this.policyId);
        sb.append(", name=");
        sb.append(this.policyName);
        sb.append(", channels=");
        // Output begins like "EscalationPolicyDTO(id=p1, name=Primary, channels=", and the helper
        // receives the channels and the closing parenthesis.
        return ToStringHelper.appendAndClose(")", sb, this.channels);
    }

    public final String policyName;
    public final ArrayList channels;
    public final String policyId;
}
