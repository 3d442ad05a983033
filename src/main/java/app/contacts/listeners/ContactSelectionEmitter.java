/*
 * Receives emitted lists and submits each one to the activity's contact list adapter. Along with
 * each list it passes a scroll-to-top runnable as the submit callback, and the id chooses that
 * runnable's id.
 */
package app.contacts.listeners;

import com.melvedor.drarolio.ui.contacts.ContactSelectionListActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContactSelectionEmitter implements FlowCollector {
    public final int id;
    public final ContactSelectionListActivity activity;

    public ContactSelectionEmitter(ContactSelectionListActivity contactSelectionListActivity, int i) {
        this.id = i;
        this.activity = contactSelectionListActivity;
    }

    /**
     * This method never suspends and returns Unit right away. An emitted value that is not a List
     * fails the cast with ClassCastException.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        ContactSelectionListActivity contactSelectionListActivity = this.activity;
        switch (this.id) {
            case 0:
                List users = (List) obj;
                ContactSelectionListActivity.Companion companion = ContactSelectionListActivity.Companion;
                // Id 0 hands over a runnable with id 0. Every other id falls to the default and
                // hands over id 1, and the runnable treats both ids alike.
                contactSelectionListActivity.getContactListAdapter().submitList(users, new ContactSelectionScrollRunnable(contactSelectionListActivity, 0));
                return unit;
            default:
                List items = (List) obj;
                ContactSelectionListActivity.Companion companion2 = ContactSelectionListActivity.Companion;
                contactSelectionListActivity.getContactListAdapter().submitList(items, new ContactSelectionScrollRunnable(contactSelectionListActivity, 1));
                return unit;
        }
    }
}
