package com.melvedor.drarolio.ui.home.chat

import com.melvedor.drarolio.common.types.OrganizationId
import kotlinx.coroutines.flow.FlowCollector
import app.chatlist.ChatListFilterCollector

/**
 * Suspends for as long as the organization id flow emits, so it needs its own coroutine.
 */
internal suspend fun ChatListFragment.collectYFlow() {
    // Only organization ids accepted by the filter collector trigger a refresh
    mainViewModel.organizationId.collect(
        ChatListFilterCollector(
            FlowCollector<Any?> { organizationId ->
                refreshOnOrganizationChange(organizationId as OrganizationId)
            },
            this,
            3,
        ),
    )
}
