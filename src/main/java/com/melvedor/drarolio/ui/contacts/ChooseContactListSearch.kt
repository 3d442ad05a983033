package com.melvedor.drarolio.ui.contacts

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.login.auth.AuthBridge
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.search.data.SearchMembersCollector
import com.melvedor.drarolio.search.data.SearchPagingSource
import com.melvedor.drarolio.search.data.SearchRepository
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// The contact chooser's member search, as ChooseContactListVM reads it.

/** The chooser's search source, held in the bridge's headers slot. */
internal val AuthBridge.header: Any?
    get() = headers

/**
 * The members of [organizationId] whose names match [searchTerm], a page at a time: each page is
 * searched anew (a fresh SearchPagingSource per load), members whose account status is not one of
 * [filters] (when any is given) are dropped, and the signed-in user is marked as self.
 */
@Suppress("UNCHECKED_CAST")
internal fun SearchRepository.getPagedContacts(
    searchTerm: String,
    config: PagingConfig,
    organizationId: Int,
    filters: List<UserFilter>,
): Flow<PagingData<User>> {
    val pages = Pager(config) { SearchPagingSource(searchTerm, dataSource, logger, OrganizationId(organizationId)) }.flow
    return flow {
        val members = SearchMembersCollector(this, this@getPagedContacts, filters)
        pages.collect { members.emit(it as PagingData<UserDTO>) }
    }
}
