package repository

import com.melvedor.drarolio.common.RequestPolicy
import com.melvedor.drarolio.data.mappers.UserDtoToUser
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

// The users repository the contact view models read (com.melvedor.drarolio.users.data.UserRepository),
// with the two reads they make of it.
typealias UserRepository = com.melvedor.drarolio.users.data.UserRepository

/**
 * The colleagues whose account status is [status] (everyone for NONE_): fetched again when
 * [forceRefresh], else read from the cache first. A failed fetch gives none.
 */
suspend fun UserRepository.getUsers(forceRefresh: Boolean, status: UserStatus = UserStatus.NONE_): List<User> {
    val policy = if (forceRefresh) RequestPolicy.NETWORK_ONLY else RequestPolicy.CACHE_FIRST
    val toUser = UserDtoToUser(dataStore)
    return fetchMembersMinimal(policy, status).first().getOrNull().orEmpty().map { toUser.map(it) }
}

/** The colleagues whose full name or job title contains [query], ignoring case (everyone for an empty query). */
fun UserRepository.searchUsers(query: String): Flow<List<User>> = flow {
    emit(
        getUsers(false).filter {
            it.fullName.contains(query, ignoreCase = true) || it.jobTitle.contains(query, ignoreCase = true)
        },
    )
}
