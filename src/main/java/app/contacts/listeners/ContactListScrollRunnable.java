/*
 * This Runnable stops any running scroll on the fragment's recycler view and jumps it to the first
 * item. The binding is fetched each time it runs, not when the runnable is built.
 */
package app.contacts.listeners;

import com.melvedor.drarolio.ui.contacts.ContactListFragment;

public final class ContactListScrollRunnable implements Runnable {
    public final int id;
    public final ContactListFragment fragment;

    public ContactListScrollRunnable(ContactListFragment contactListFragment, int i) {
        this.id = i;
        this.fragment = contactListFragment;
    }

    @Override
    public final void run() {
        // Both branches do the same thing, so any int id gives the same result.
        switch (this.id) {
            case 0:
                ContactListFragment contactListFragment = this.fragment;
                contactListFragment.getBinding().recyclerView.stopScroll();
                contactListFragment.getBinding().recyclerView.scrollToPosition(0);
                return;
            default:
                ContactListFragment contactListFragment2 = this.fragment;
                contactListFragment2.getBinding().recyclerView.stopScroll();
                contactListFragment2.getBinding().recyclerView.scrollToPosition(0);
                return;
        }
    }
}
