/*
 * Intercepts each PagingData of contacts before passing it downstream. When an organization is
 * selected, it fetches that organization's admin count and inserts separators between items.
 * Without an organization it emits empty paging data. contactsSeparators decides for each adjacent
 * pair whether to add the admin/regular divider, a first-letter name divider, or nothing.
 */
package com.melvedor.drarolio.ui.contacts

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import kotlinx.coroutines.flow.FlowCollector

class OrganizationContactsCollector(
    private val upstream: FlowCollector<PagingData<ContactItem>>,
    private val viewModel: ContactsFragmentVM,
) : FlowCollector<PagingData<ContactItem>> {
    override suspend fun emit(value: PagingData<ContactItem>) {
        val orgId = viewModel.prefs.currentOrganizationId()
        val items = if (orgId != null) {
            // The admin count is fetched again for every PagingData emitted.
            val adminCount = viewModel.services.userService.retrieveAdminCount(orgId)
            // With FULLY_COMPLETE, edge separators wait until the list end is fully loaded. At the
            // edges, one neighbour is null and falls to the else branch.
            value.insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { before: ContactItem?, after: ContactItem? ->
                contactsSeparators(
                    adminCount,
                    before,
                    after
                )
            }
        } else {
            PagingData.empty()
        }
        upstream.emit(items)
    }
}

private fun contactsSeparators(
    adminCount: Int,
    leftContact: ContactItem?,
    rightContact: ContactItem?
): ContactItem? = when {
    // Add divider after admins
    adminCount > 0 &&
            leftContact is ContactItem.AccountContactItem &&
            rightContact is ContactItem.AccountContactItem &&
            leftContact.entity.type == AccountContactType.ADMIN &&
            rightContact.entity.type != AccountContactType.ADMIN -> ContactItem.ExpandedContacts

    // Add the name divider between regular contacts
    leftContact is ContactItem.AccountContactItem && rightContact is ContactItem.AccountContactItem -> {
        // The admin divider case is checked first, so it wins over a name divider. Initials
        // compare case-insensitively: "alice" followed by "Bob" gives 'a' vs 'b', which inserts
        // NameDivider("b").
        val leftInitial = leftContact.entity.fullName.firstOrNull()?.lowercaseChar()
        val rightInitial = rightContact.entity.fullName.firstOrNull()?.lowercaseChar()
        if (leftInitial != rightInitial) {
            ContactItem.NameDivider(rightInitial.toString())
        } else {
            null
        }
    }

    else -> null
}
