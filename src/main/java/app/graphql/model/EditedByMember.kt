/*
 * Value object for the member who last edited a record, with the same six fields and behaviour as
 * the creator model but a different set of interfaces. Equality, hashing and printing all run over
 * the six constructor fields in declaration order.
 */
package app.graphql.model

import app.api.fragment.CodedOption
import app.api.fragment.FullIdentity
import app.api.fragment.PersonName
import app.api.fragment.PublicUserFields

class EditedByMember(
    val typename: String,
    override val id: String,
    override val username: String,
    override val firstName: String,
    override val lastName: String?,
    val role: String?
) : SectionHeaderBindingBase, PublicUserFields, CodedOption, PersonName, FullIdentity {
    /**
     * Returns role, so callers asking this object for a display name receive the member's role,
     * and null if the role is absent.
     */
    override val displayName: String?
        get() = role

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is EditedByMember) {
            return false
        }
        if (this.typename != other.typename) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.username != other.username) {
            return false
        }
        if (this.firstName != other.firstName) {
            return false
        }
        if (this.lastName != other.lastName) {
            return false
        }
        return this.role == other.role
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next field, so swapping
        // two field values usually changes the hash; a null lastName or role contributes 0.
        return ((((((((typename.hashCode() * 31) + id.hashCode()) * 31) + username.hashCode()) * 31) + firstName.hashCode()) * 31) +
                (lastName?.hashCode() ?: 0)) * 31 +
                (role?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // The printed label differs from the class name, so search logs for
        // GeneralUserNodeOrganizationMemberEditedBy.
        return "GeneralUserNodeOrganizationMemberEditedBy(__typename=" + typename + ", id=" + id + ", username=" + username + ", firstName=" + firstName + ", lastName=" + lastName + ", role=" + role + ")"
    }
}
