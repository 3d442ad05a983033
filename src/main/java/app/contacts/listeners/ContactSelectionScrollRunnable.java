/*
 * This Runnable stops scrolling on the activity binding's indexView and jumps it to position 0.
 * The binding is read each time it runs.
 */
package app.contacts.listeners;

import com.melvedor.drarolio.ui.contacts.ContactSelectionListActivity;

public final class ContactSelectionScrollRunnable implements Runnable {
    public final int id;
    public final ContactSelectionListActivity activity;

    /**
     * The id is stored as given with no range check, since the switch handles every value.
     */
    public ContactSelectionScrollRunnable(ContactSelectionListActivity contactSelectionListActivity, int i) {
        this.id = i;
        this.activity = contactSelectionListActivity;
    }

    @Override
    public final void run() {
        ContactSelectionListActivity activity = this.activity;
        // Both branches do the same, so id 0, id 1 or any other value gives the same scroll to the
        // top.
        switch (this.id) {
            case 0:
                ContactSelectionListActivity.Companion companion = ContactSelectionListActivity.Companion;
                activity.getBinding().indexView.stopScroll();
                activity.getBinding().indexView.scrollToPosition(0);
                return;
            default:
                ContactSelectionListActivity.Companion companion2 = ContactSelectionListActivity.Companion;
                activity.getBinding().indexView.stopScroll();
                activity.getBinding().indexView.scrollToPosition(0);
                return;
        }
    }
}
