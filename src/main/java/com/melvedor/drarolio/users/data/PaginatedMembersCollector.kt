package com.melvedor.drarolio.users.data

import androidx.paging.PagingData
import androidx.paging.map
import com.melvedor.drarolio.users.models.UserDTO
import kotlinx.coroutines.flow.FlowCollector
import app.users.mapping.toUser

class PaginatedMembersCollector(private val upstream: FlowCollector<Any?>,
                                private val repository: UserRepository) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val pagingData: PagingData<UserDTO> = value as PagingData<UserDTO>
        // The signed-in user's id is read once per page and shared by every item
        val userId = repository.dataStore.getUserId()
        // PagingData.map is lazy, so items convert as pages load, all using the userId captured
        // above.
        val updatedPagingData = pagingData.map { member -> member.toUser(userId) }
        upstream.emit(updatedPagingData)
    }
}
