/*
 * Wraps the updateAddressPreference result under a selfMutation typename. Equality and hashing
 * combine the typename with that nested result's own equals and hashCode.
 */
package app.graphql.model

class SelfMutation4(
    val typename: String,
    val updateAddressPreference: UpdateAddressPreference
) {
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is SelfMutation4) {
            return false
        }
        if (this.typename != other.typename) {
            return false
        }
        return this.updateAddressPreference == other.updateAddressPreference
    }

    override fun hashCode(): Int {
        // Depends on UpdateAddressPreference.hashCode, which must agree with its equals for the
        // pair to stay consistent.
        return (typename.hashCode() * 31) + updateAddressPreference.hashCode()
    }

    override fun toString(): String {
        return "SelfMutation(__typename=" + typename + ", updateAddressPreference=" + updateAddressPreference + ")"
    }
}
