package com.melvedor.drarolio.ui.contacts

import app.address.handlers.Contact as Contact2
import com.melvedor.drarolio.users.models.User

/**
 * The contact chooser's row for each member of a page (ContactSelectionMapFlow): pre-selected
 * members are shown selected and cannot be picked again.
 */
internal fun contactsTransform(viewModel: ChooseContactListVM, preSelectedMembers: List<String>): suspend (Any) -> Any = { item ->
    val user = item as User
    Contact2(user, viewModel.isMultiSelect, viewModel.workStatus, user.id !in preSelectedMembers, user.id in preSelectedMembers)
}

/** The same rows for the search results' pages. */
internal fun filteredContactsTransform(viewModel: ChooseContactListVM, preSelectedMembers: List<String>): suspend (Any) -> Any =
    contactsTransform(viewModel, preSelectedMembers)
