package com.melvedor.drarolio.ui.contacts

import app.address.handlers.Contact
import app.address.handlers.ItemDivider
import com.melvedor.drarolio.users.models.User

// The page transforms ContactFlowMapper applies to the contacts screen's member pages: each member
// becomes a Contact row, and a divider stands between two rows (none before the first or after the last).

private val rowDivider: suspend (Any?, Any?) -> Any? = { before, after ->
    if (before == null || after == null) null else ItemDivider()
}

internal val contactSeparatorGenerator: suspend (Any?, Any?) -> Any? = rowDivider

internal val filteredContactSeparatorGenerator: suspend (Any?, Any?) -> Any? = rowDivider

internal val filteredFragmentSeparatorGenerator: suspend (Any?, Any?) -> Any? = rowDivider

internal val contactsFragmentTransform: suspend (Any) -> Any = { Contact(it as User) }

internal val filteredFragmentTransform: suspend (Any) -> Any = { Contact(it as User) }
