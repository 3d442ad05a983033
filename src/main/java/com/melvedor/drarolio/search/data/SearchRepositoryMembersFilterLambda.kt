package com.melvedor.drarolio.search.data

import com.melvedor.drarolio.users.models.UserDTO
import com.melvedor.drarolio.users.models.UserStatus

// Accepts every member when no status is requested, otherwise only members with one of the requested statuses
internal class SearchRepositoryMembersFilterLambda(
  private val statuses: List<UserStatus>
) : suspend (UserDTO) -> Boolean {

  override suspend fun invoke(user: UserDTO): Boolean {
    // user.status is compared with raw values, so an unknown status string never passes a
    // non-empty filter.
    return (statuses.isEmpty()) || (user.status in statuses.map { status -> status.rawValue })
  }
}
