/*
 * Holds an invitation as transferred data. It mirrors UserInvite's fields with DTO types for
 * users, organization and address, a plain String status, and InviteHistoryItemDTO history
 * entries.
 */
package app.chat.member

import com.melvedor.drarolio.organizations.data.OrganizationDTO
import com.melvedor.drarolio.users.models.AddressDTO
import com.melvedor.drarolio.users.models.UserDTO

import java.time.LocalDateTime
import java.util.ArrayList

data class UserInviteDTO(
    val id: Int,
    val invitedBy: UserDTO,
    val organization: OrganizationDTO,
    val adminApprovalRequired: Boolean,
    val invitedUser: UserDTO?,
    val address: AddressDTO?,
    val inviteStatus: String,
    val createdAt: LocalDateTime,
    val updatedAt: LocalDateTime,
    val history: ArrayList<InviteHistoryItemDTO>
)
