package mapping

import app.data.model.UserEntity
import com.melvedor.drarolio.users.models.UserDTO

/**
 * The row the users table keeps for a fetched user. Missing names and work status become empty
 * strings, the avatar is kept by its url and the alternate contact by its id; addresses are stored
 * apart.
 */
fun UserDTO.toEntity(): UserEntity = UserEntity(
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
