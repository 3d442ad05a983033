package com.melvedor.drarolio.search.data

import androidx.paging.d
import androidx.paging.h
import androidx.paging.t_2
import com.melvedor.drarolio.search.data.SearchRepository as k_2
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.users.models.UserDTO
import gd.e_2

class SearchMembersCollector(
    private val upstream: e_2<t_2<Any>>,
    private val prefsStore: k_2,
    private val members: List<UserDTO>,
) : e_2<t_2<Any>> {
    override suspend fun emit(value: t_2<Any>) {
        // Throws ClassCastException unless prefsStore.l is a PreferenceStore.
        val userId = (prefsStore.l as PreferenceStore).userId()
        // Filters each emission to `members` before applying withCurrentUser.
        val filteredData = value.d(membersFilter(members))
        val pagingData = filteredData.h(withCurrentUser(userId))
        upstream.emit(pagingData)
    }
}
