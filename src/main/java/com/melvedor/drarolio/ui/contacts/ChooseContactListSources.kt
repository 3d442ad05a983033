package com.melvedor.drarolio.ui.contacts

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.melvedor.drarolio.users.UserService
import com.melvedor.drarolio.users.models.User
import kotlinx.coroutines.flow.Flow

/**
 * The contact chooser's members a page at a time: the organization's members whose account status is
 * one of [filters] (all of them when none is given).
 */
internal fun UserService.getContactsFlow(config: PagingConfig, filters: List<UserFilter>): Flow<PagingData<User>> =
    fetchMembers(config, filters.map { it.rawValue })
