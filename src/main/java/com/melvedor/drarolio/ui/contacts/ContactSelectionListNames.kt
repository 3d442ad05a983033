package com.melvedor.drarolio.ui.contacts

import app.address.handlers.ContactAction
import app.time.DateTimeHolder

// The contact selection screen's members under the names ContactListAdapterProvider uses.

/** The factory of the list's view types, the injected date-time holder (ContactsAdapter's typeFactory). */
internal val ContactSelectionListActivity.typeFactory: DateTimeHolder
    get() = navigationHelper

/** A tap on a row: a selection toggles or replaces the picked contacts as the list's selection option says. */
internal fun ContactSelectionListVM.emitViewAction(action: ContactAction) = ContactActionFunction(this).invoke(action)
