package app.mapping

import app.data.model.UserEntity
import com.melvedor.drarolio.users.models.UserDTO

/**
 * The row cached for a user the server sent. Missing names, work status and reset fields are
 * stored empty; the alternate contact is the work-status proxy's id.
 */
fun UserDTO.toUserEntity(): UserEntity =
    UserEntity(
        id = id,
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        avatarUrl = avatar?.url,
        username = username,
        jobTitle = jobTitle,
        inviteCode = inviteCode,
        workStatus = workStatus ?: "",
        statusDescription = statusDescription,
        statusExpiryDate = statusExpiryDate,
        altContactId = workStatusProxy?.id,
        workStatusResetFields = workStatusResetFields ?: emptyList(),
        status = status,
        isDirectorySynced = isDirectorySynced,
    )
