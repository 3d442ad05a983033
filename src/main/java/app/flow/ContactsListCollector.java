/*
 * Feeds each contact list emitted by a flow into the fragment's SectionedContactAdapter through
 * submitList. Each list is paired with a ScrollToTopRunnable so that the list returns to its top
 * after the update.
 */
package app.flow;

import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationFromContactsDF;

import app.adapter.delegate.SectionedContactAdapter;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class ContactsListCollector implements FlowCollector {

    public final InviteUserToOrganizationFromContactsDF fragment;
    public final int mode;

    public ContactsListCollector(InviteUserToOrganizationFromContactsDF inviteUserToOrganizationFromContactsDF, int mode) {
        this.mode = mode;
        this.fragment = inviteUserToOrganizationFromContactsDF;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
            // Each emitted value must be a List; any other type makes this cast throw
            // ClassCastException.
            List contacts = (List) value;
            // Mode 0 passes 0 to ScrollToTopRunnable and every other mode passes 1; no other step
            // differs between the two branches.
            switch (mode) {
                case 0: {
                    InviteUserToOrganizationFromContactsDF fragment = this.fragment;
                    ((SectionedContactAdapter) fragment.adapterLazy.getValue()).submitList(contacts, new ScrollToTopRunnable(fragment, 0));
                    // Returns Unit directly, so this collector never suspends.
                    return Unit.INSTANCE;
                }
                default: {
                    InviteUserToOrganizationFromContactsDF fragment = this.fragment;
                    ((SectionedContactAdapter) fragment.adapterLazy.getValue()).submitList(contacts, new ScrollToTopRunnable(fragment, 1));
                    return Unit.INSTANCE;
                }
            }
    }
}
