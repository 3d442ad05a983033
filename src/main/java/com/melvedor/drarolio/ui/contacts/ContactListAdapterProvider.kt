/*
 * Builds a new ContactsAdapter from the activity's type factory and selection options, with a
 * ConfirmListener that forwards actions to the view model's emitViewAction.
 */
package com.melvedor.drarolio.ui.contacts

import app.contacts.ContactsAdapter
import app.address.handlers.ConfirmListener

class ContactListAdapterProvider(
    private val activity: ContactSelectionListActivity,
) : Function0<ContactsAdapter> {
    override fun invoke(): ContactsAdapter =
        ContactsAdapter(
            typeFactory = activity.typeFactory,
            actor = ConfirmListener(activity.viewModel::emitViewAction),
            selectMode = activity.selectionOptions,
        )
}
