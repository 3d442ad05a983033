/*
 * Reloads the whole chat list whenever an organization id arrives, whatever its value.
 */
package com.melvedor.drarolio.ui.home.chat

import com.melvedor.drarolio.common.types.OrganizationId

internal suspend fun ChatListFragment.refreshOnOrganizationChange(organizationId: OrganizationId) {
    refreshChatList()
}
