/*
 * Each invoke builds a new ContactSelectionListVMFactory for the held activity, so repeated calls
 * never share one instance.
 */
package app.contacts.listeners;

import com.melvedor.drarolio.ui.contacts.ContactSelectionListActivity;

import kotlin.jvm.functions.Function0;

public final class ContactSelectionAdapterFactory implements Function0 {
    public final ContactSelectionListActivity activity;

    public ContactSelectionAdapterFactory(ContactSelectionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new ContactSelectionListVMFactory(this.activity);
    }
}
