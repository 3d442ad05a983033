/*
 * Holds one user invitation as a Fragment.Data value: the invited user and address when known, who
 * sent the invitation, the organization, the status, the history and the timestamps. equals and
 * hashCode both cover all eleven properties in declaration order, so any difference, including one
 * inside the nested history list, makes two values unequal.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import com.melvedor.drarolio.api.v1.auth.type.UserInvitationStatus

class UserInviteFields(
        val typename: String,
        val id: Int,
        val user: User2?,
        val address: Address2?,
        val invitedBy: InvitedBy,
        val organization: Organization2,
        val inviteStatus: UserInvitationStatus,
        val history: List<History>,
        val isAdminApprovalRequired: Boolean,
        val createdAt: String,
        val updatedAt: String
) : Fragment.Data {
    /**
     * Stops at the first differing property. createdAt and updatedAt compare as plain strings, so
     * the same instant written in two formats counts as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInviteFields) return false
        if (typename != other.typename) return false
        if (id != other.id) return false
        if (user != other.user) return false
        if (address != other.address) return false
        if (invitedBy != other.invitedBy) return false
        if (organization != other.organization) return false
        if (inviteStatus != other.inviteStatus) return false
        if (history != other.history) return false
        if (isAdminApprovalRequired != other.isAdminApprovalRequired) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        return true
    }

    /**
     * user and address add 0 when null. The Boolean contributes its standard hash, 1231 for true
     * and 1237 for false, and every step wraps on Int overflow.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + id
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + invitedBy.hashCode()
        result = 31 * result + organization.hashCode()
        result = 31 * result + inviteStatus.hashCode()
        result = 31 * result + history.hashCode()
        result = 31 * result + isAdminApprovalRequired.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserInviteFields(__typename=$typename, id=$id, user=$user, address=$address, invitedBy=$invitedBy, organization=$organization, inviteStatus=$inviteStatus, history=$history, isAdminApprovalRequired=$isAdminApprovalRequired, createdAt=$createdAt, updatedAt=$updatedAt)"
    }
}
