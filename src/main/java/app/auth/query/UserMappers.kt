package app.auth.query

import app.graphql3.Colleague
import app.graphql3.ColleaguesData
import app.graphql3.SelfData7
import app.graphql3.SupportUserData
import app.graphql3.UserData4
import app.mapper.toAddressEntityDto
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

    /**
     * statusExpiryDate must be an ISO-8601 instant string. Instant.parse throws
     * DateTimeParseException on anything else, and the exception leaves this mapper. The instant
     * is shown as wall-clock time in the system default zone, read at each call, and the offset is
     * not kept. For example, 12:00Z becomes 14:00 on a device set to UTC+2. Addresses, secondary
     * contact and changed fields are not set and keep UserDTO's defaults.
     */
    fun Colleague.userFromRecord(): UserDTO {
        val fragment = namePartsWithAvatarUserFields
        val namePartsFragment = fragment.namePartsUserFields
        return UserDTO(
            id = namePartsFragment.userId,
            username = namePartsFragment.username,
            firstName = namePartsFragment.firstname,
            lastName = namePartsFragment.lastname,
            jobTitle = role,
            status = status.rawValue,
            avatar = fragment.profilePic?.url?.let(::ImageDTO),
            workStatus = workStatus?.rawValue,
            statusExpiryDate = statusExpiryDate
                ?.let { value ->
                    Instant
                        .parse(value)
                        .atZone(ZoneId.systemDefault())
                        .toLocalDateTime()
                },
            statusDescription = statusDescription,
        )
    }

    /**
     * Produces one user per colleague, in the order of colleagues, and an empty batch gives an
     * empty list. Expiry strings are parsed as in userFromRecord, so a single malformed value
     * throws and no list is returned.
     */
    fun ColleaguesData.userListFromBatch(): ArrayList<UserDTO> {
        val allUsers = ArrayList<UserDTO>()
        colleagues.mapTo(allUsers) { value ->
            val fragment = value.generalUserFields
            val statusFragment = fragment.namePartsWithStatusesFields
            val namePartsFragment =
                statusFragment.namePartsWithAvatarUserFields.namePartsUserFields
            // A work status proxy, when present, becomes the secondary contact with only id,
            // username and names. It carries no role, status or avatar.
            val scribe = fragment.workStatusProxy?.let { proxy ->
                with(proxy.namePartsUserFields) {
                    UserDTO(
                        id = userId,
                        username = username,
                        firstName = firstname,
                        lastName = lastname,
                    )
                }
            }
            // A null address list maps to an empty one. Addresses here go through
            // toAddressEntityDto on the nested addressFragment, unlike the other mappers, which
            // call toAddressDto.
            UserDTO(
                id = namePartsFragment.userId,
                username = namePartsFragment.username,
                firstName = namePartsFragment.firstname,
                lastName = namePartsFragment.lastname,
                jobTitle = statusFragment.role,
                status = statusFragment.status.rawValue,
                avatar =
                statusFragment.namePartsWithAvatarUserFields.profilePic?.let { profilePic ->
                    ImageDTO(profilePic.url)
                },
                workStatus = statusFragment.workStatus?.rawValue,
                statusExpiryDate = statusFragment
                    .statusExpiryDate
                    ?.let { value ->
                        Instant
                            .parse(value)
                            .atZone(ZoneId.systemDefault())
                            .toLocalDateTime()
                    },
                statusDescription = statusFragment.statusDescription,
                addresses = fragment.addresses.orEmpty().map { address ->
                    address.addressFragment.toAddressEntityDto()
                },
                workStatusProxy = scribe,
            )
        }
        // The result is a new mutable ArrayList that the caller owns.
        return allUsers
    }
}
