/*
 * Rewrites each page of UserEntity items with the signed-in user's id before passing the page on.
 */
package com.melvedor.drarolio.users.data

import androidx.paging.PagingData
import androidx.paging.map
import app.data.model.UserEntity
import kotlinx.coroutines.flow.FlowCollector

class PaginatedMembersCollector(private val upstream: FlowCollector<Any?>,
                                private val repository: UserRepository) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val pagingData: PagingData<UserEntity> = value as PagingData<UserEntity>
        // The signed-in user's id is read once per page and shared by every item
        val userId = repository.dataStore.getUserId()
        // The map is lazy over the page, so mapPaginatedMember runs when the page is consumed, not
        // here.
        val updatedPagingData = pagingData.map { member -> member.mapPaginatedMember(userId) }
        upstream.emit(updatedPagingData)
    }
}
