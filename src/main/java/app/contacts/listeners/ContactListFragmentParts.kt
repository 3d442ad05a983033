package app.contacts.listeners

import app.address.handlers.ConfirmListener
import app.time.DateTimeHolder
import com.melvedor.drarolio.ui.contacts.ContactListFragment

// The injected DateTimeHolder (viewModelFactory) and the list's action handler (viewActionHandler) of ContactListFragment, under the names ContactListLazyProvider uses.
internal val ContactListFragment.typeFactory: DateTimeHolder
    get() = viewModelFactory

internal val ContactListFragment.actor: ConfirmListener
    get() = viewActionHandler
