/*
 * Turns a network UserDTO into the domain User. It reads the signed-in user's id from the
 * preference store, then fills a User.Builder field by field and builds it.
 */
package com.melvedor.drarolio.data.mappers

import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserDTO
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.models.WorkStatus
import com.melvedor.drarolio.users.models.WorkStatusResetOption

class UserDtoToUser(
    private val dataStore: PreferenceStore
) {

    /**
     * Suspends because each call reads the current user id from the store. A workStatusProxy is
     * mapped by calling this same method again, so every nested proxy costs another store read.
     */
    suspend fun map(userDto: UserDTO): User {
        val currentUserId = dataStore.getUserId()
        // The user is marked as self only when the DTO id equals the stored id.
        val isSelf = userDto.id == currentUserId

        // Missing first or last names become empty strings. A null address or reset-field list
        // becomes an empty list, and other optional fields are passed on as received.
        return User.Builder(
            id = userDto.id,
            username = userDto.username,
            firstName = userDto.firstName.orEmpty(),
            lastName = userDto.lastName.orEmpty(),
        ).apply {
            // isSelf
            setSelf(isSelf)

            // inviteCode
            setInviteCode(userDto.inviteCode)

            // Work status and avatar
            setWorkStatus(WorkStatus.from(userDto.workStatus.orEmpty()))
            setAvatarUrl(userDto.profilePic?.url)

            setJobTitle(userDto.jobTitle)

            // Status
            setStatus(UserStatus.fromRawValue(userDto.status))

            // AltContact
            setAltContact(userDto.workStatusProxy?.let { map(it) })

            // Addresses
            setAddresses(
                userDto.addresses.orEmpty().map { Address.from(it) }
            )

            // WorkStatus Reset Fields
            setWorkResetFields(
                userDto.workStatusResetFields?.map {
                    WorkStatusResetOption.from(it)
                } ?: listOf()
            )

        }.build()
    }

}
