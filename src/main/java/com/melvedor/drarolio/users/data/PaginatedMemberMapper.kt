/*
 * Converts a stored user entity into a User through User.Builder, copying profile and status
 * fields and marking whether it is the current user.
 */
package com.melvedor.drarolio.users.data

import arrow.core.getOrElse
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import app.data.model.UserEntity
import app.model.parse
import com.melvedor.drarolio.common.UserId

internal suspend fun UserEntity.mapPaginatedMember(
    currentUserId: String?,
): User {
    // Self is true only when the id parses as a UserId whose value equals currentUserId, and a
    // parse failure gives false. Alt contact is always null, and each reset field goes through
    // WorkStatusResetOption.from.
    val builder = User.Builder(id = id, username = username, firstName = firstName, lastName = lastName)
        .setSelf(UserId.parse(id).map { it.value == currentUserId }.getOrElse { false })
        .setJobTitle(jobTitle)
        .setInviteCode(inviteCode)
        .setStatusMessage(statusDescription)
        .setStatusExpiryDate(statusExpiryDate)
        .setAvatarUrl(avatarUrl)
        .setWorkStatus(workStatusValue)
        .setStatus(userStatus)
        .setAltContact(null)
        .setWorkResetFields(workStatusResetFields.map { WorkStatusResetOption.from((it)) })
        .setDirectorySynced(isDirectorySynced)
    return builder.build()
}
