/*
 * Converts one member search result into a User through User.Builder, as a suspend function from
 * UserDTO to User. Names, invite code, job title, work status, avatar, status, addresses, reset
 * options and directory sync are copied in turn. The MappingHelpers calls fill the builder or the
 * given lists. The member is marked as self by comparing its id with the text given at
 * construction.
 */
package com.melvedor.drarolio.search.data

import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserDTO
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.models.WorkStatus
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import helpers.MappingHelpers
import arrow.core.None
import arrow.core.Some

// Builds a User from a search result; the member whose id equals `query` is marked as self
internal class SearchRepositoryMembersMapLambda(private val query: String) : suspend (UserDTO) -> User {

  override suspend fun invoke(user: UserDTO): User {
    // A missing first or last name becomes an empty string.
    val builder = User.Builder(user.id, user.username, user.firstName.orEmpty(),
        user.lastName.orEmpty())
    // isSelf is true only when the helper yields an id whose value equals query exactly. No id
    // gives false.
    val isSelf = when (val userId = MappingHelpers.userIdOf(user, UserId.Companion)) {
      is None -> false
      is Some -> userId.value.value == query
    }
    builder.setSelf(isSelf)
    builder.setInviteCode(user.inviteCode)
    builder.setJobTitle(user.jobTitle)
    val dto = MappingHelpers.setWorkStatusAndGetAvatar(WorkStatus.Companion, user.workStatus.orEmpty(), builder, user)
    // The avatar URL stays null when the helper returns no avatar.
    builder.setAvatarUrl(if (dto == null) null else dto.url)
    val addressDtos = MappingHelpers.setStatusAndGetAddresses(user, UserStatus.Companion, builder, null).orEmpty()
    // The list is sized to the address DTOs, and each DTO is passed to addAddress together with
    // this list to fill.
    val list = ArrayList<Address>(addressDtos.size)
    for (addressDto in addressDtos) {
      MappingHelpers.addAddress(Address.Companion, addressDto, list)
    }
    builder.setAddresses(list)
    val resetFields = user.workStatusResetFields
    // Null reset fields give null here, and the builder then receives an empty list.
    val resetOptions = resetFields?.let { fields ->
      ArrayList<WorkStatusResetOption>(fields.size).also { options ->
        for (field in fields) {
          MappingHelpers.addWorkStatusResetOption(WorkStatusResetOption.Companion, field, options)
        }
      }
    }
    builder.setWorkResetFields(resetOptions ?: emptyList())
    builder.setDirectorySynced(user.isDirectorySynced)
    return builder.build()
  }
}
