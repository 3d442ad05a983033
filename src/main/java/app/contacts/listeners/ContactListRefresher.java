/*
 * This Action asks the fragment's contact list view model to refresh when performed. The view
 * model is looked up again on every perform call.
 */
package app.contacts.listeners;

import app.ui.base.Action;

import com.melvedor.drarolio.ui.contacts.ContactListFragment;

public final class ContactListRefresher implements Action {
    public final ContactListFragment fragment;

    public ContactListRefresher(ContactListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void perform() {
        this.fragment.getContactListViewModel().refresh();
    }
}
