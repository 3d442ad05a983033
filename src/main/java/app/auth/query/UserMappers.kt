package app.auth.query

import app.graphql3.SelfData7
import app.graphql3.SupportUserData
import app.graphql3.UserData4
import com.melvedor.drarolio.common.models.ImageDTO
import com.melvedor.drarolio.users.models.UserDTO
import java.time.Instant
import java.time.ZoneId

/**
 * Turns GraphQL response models into UserDTO and result objects. Most response types that a mapper
 * does not recognise throw IllegalStateException through error() rather than yielding a partial
 * user.
 */
internal object UserMappers {
    /**
     * Fills the same fields and parses the expiry the same way as userFromRecord, reading through
     * supportUser.namePartsWithStatusesFields. A malformed expiry string throws in the same way.
     */
    fun SupportUserData.userFromAccount(): UserDTO {
        val fragment = supportUser.namePartsWithStatusesFields
        val namePartsFragment = fragment.namePartsWithAvatarUserFields.namePartsUserFields
        return UserDTO(
            id = namePartsFragment.userId,
            username = namePartsFragment.username,
            firstName = namePartsFragment.firstname,
            lastName = namePartsFragment.lastname,
            jobTitle = fragment.role,
            status = fragment.status.rawValue,
            avatar = fragment.namePartsWithAvatarUserFields.profilePic?.url?.let(::ImageDTO),
            workStatus = fragment.workStatus?.rawValue,
            statusExpiryDate = fragment
                .statusExpiryDate
                ?.let { value ->
                    Instant
                        .parse(value)
                        .atZone(ZoneId.systemDefault())
                        .toLocalDateTime()
                },
            statusDescription = fragment.statusDescription,
        )
    }

    /**
     * Only id, username, names and role are set. Status, avatar and addresses keep UserDTO's
     * defaults, so a caller that stores this in place of a fuller user loses those fields.
     */
    fun SelfData7.userFromNameOnly(): UserDTO {
        val fragment = self.updateProfile
        val namePartsFragment = fragment.namePartsUserFields
        return UserDTO(
            id = namePartsFragment.userId,
            username = namePartsFragment.username,
            firstName = namePartsFragment.firstname,
            lastName = namePartsFragment.lastname,
            jobTitle = fragment.role,
        )
    }

    /**
     * Unlike userFromRecord, this also fills workStatusResetFields from statusResetFields, in their
     * given order. Addresses are not set. The expiry string is parsed as an instant and converted
     * to local time in the system zone, so malformed input throws DateTimeParseException.
     */
    fun UserData4.userFromWrapper(): UserDTO {
        val statusFragment = user.status
        val fragment = statusFragment.namePartsWithStatusesFields
        val namePartsFragment = fragment.namePartsWithAvatarUserFields.namePartsUserFields
        return UserDTO(
            id = namePartsFragment.userId,
            username = namePartsFragment.username,
            status = fragment.status.rawValue,
            workStatus = fragment.workStatus?.rawValue,
            firstName = namePartsFragment.firstname,
            lastName = namePartsFragment.lastname,
            jobTitle = fragment.role,
            statusDescription = fragment.statusDescription,
            workStatusResetFields = statusFragment.statusResetFields.map { statusField ->
                statusField.rawValue
            },
            avatar = fragment.namePartsWithAvatarUserFields.profilePic?.let { profilePic ->
                ImageDTO(profilePic.url)
            },
            statusExpiryDate = fragment
                .statusExpiryDate
                ?.let { value ->
                    Instant
                        .parse(value)
                        .atZone(ZoneId.systemDefault())
                        .toLocalDateTime()
                },
        )
    }
}
