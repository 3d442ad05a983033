package com.melvedor.drarolio.search.data

import androidx.paging.filter as d
import androidx.paging.map as h
import androidx.paging.PagingData
import com.melvedor.drarolio.search.data.SearchRepository
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserDTO
import com.melvedor.drarolio.users.models.UserStatus
import kotlinx.coroutines.flow.FlowCollector

class SearchMembersCollector(
    private val upstream: FlowCollector<PagingData<User>>,
    private val prefsStore: SearchRepository,
    private val members: List<UserStatus>,
) : FlowCollector<PagingData<UserDTO>> {
    override suspend fun emit(value: PagingData<UserDTO>) {
        // With no signed-in user id, no member is marked as self.
        val userId = prefsStore.preferenceStore.getUserId().orEmpty()
        // Filters each emission to `members` before applying withCurrentUser.
        val filteredData = value.d(membersFilter(members))
        val pagingData = filteredData.h(withCurrentUser(userId))
        upstream.emit(pagingData)
    }
}

/** Keeps the members whose status is one of [statuses], or all of them when none is given. */
internal fun membersFilter(statuses: List<UserStatus>): suspend (UserDTO) -> Boolean =
    SearchRepositoryMembersFilterLambda(statuses)

/** Maps a found member to a User, marked as self when its id is [userId]. */
internal fun withCurrentUser(userId: String): suspend (UserDTO) -> User = SearchRepositoryMembersMapLambda(userId)
