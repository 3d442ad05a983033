/*
 * Maps an invite fragment to the UserInvite model. Each nested user passes through toUser, which
 * marks the one matching the signed-in user's id. The organization is built through
 * Organization.fromDto and then given its admins' full names. updatedAt and createdAt are parsed
 * with java.time and converted to the device's zone. History entries are parsed with
 * kotlinx.datetime in the system default zone. Both parse ISO-8601 instants and throw on any other
 * text.
 */
package com.melvedor.drarolio.organizations.data

import app.chat.member.InviteActionDetails
import app.chat.member.UserInvite
import app.graphql.fragment.History2
import app.graphql.fragment.InviteFragment
import app.graphql.fragment.NamePartsUserFields
import app.mapper.toAddressEntityDto
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.InviteAction
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserInvitationStatus
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import mapping.MappingContext
import java.time.Instant
import java.time.ZoneId

/**
 * An invite of the signed-in user as the model. [context] gives the signed-in user's id, which
 * marks the users that are that user. Unknown statuses and actions become UNKNOWN__; the history
 * is kept in the server's order.
 */
fun UserInvite.Companion.toProfile(dto: InviteFragment, context: MappingContext): UserInvite {
    // The context is called with null, and its result is used only if it is a String.
    // OrganizationMapper's { userId } lambda, for example, returns its user id whatever the
    // argument. Any non-String result leaves currentUserId null.
    val currentUserId = context(null) as? String
    return UserInvite(
        id = dto.id,
        invitedUser = dto.user?.namePartsUserFields?.toUser(currentUserId),
        address = dto.address?.addressFragment?.let { Address.from(it.toAddressEntityDto()) },
        organization = Organization.fromDto(dto.organization.organizationFields.toSelfOrganization(), context)
            .copy(admins = dto.organization.admins.map { it.namePartsUserFields.toUser(currentUserId).fullName }),
        invitedBy = dto.invitedBy.namePartsUserFields.toUser(currentUserId),
        inviteStatus = UserInvitationStatus.safeValueOf(dto.inviteStatus.rawValue),
        updatedAt = dto.updatedAt.toDeviceDateTime(),
        createdAt = dto.createdAt.toDeviceDateTime(),
        history = ArrayList(
            dto.history.filterIsInstance<History2>().map { item ->
                InviteActionDetails(
                    action = InviteAction.map[item.action.rawValue] ?: InviteAction.UNKNOWN__,
                    createdAt = kotlinx.datetime.Instant.parse(item.createdAt)
                        .toLocalDateTime(TimeZone.currentSystemDefault()),
                )
            },
        ),
        adminApprovalRequired = dto.isAdminApprovalRequired,
    )
}

/**
 * A missing first or last name becomes an empty string. The self flag is the plain equality of
 * currentUserId and this user's userId.
 */
private fun NamePartsUserFields.toUser(currentUserId: String?): User =
    User.Builder(id = userId, username = username, firstName = firstname.orEmpty(), lastName = lastname.orEmpty())
        .setSelf(currentUserId == userId)
        .build()

/** A server timestamp in the device's zone. */
private fun String.toDeviceDateTime(): java.time.LocalDateTime =
    Instant.parse(this).atZone(ZoneId.systemDefault()).toLocalDateTime()
