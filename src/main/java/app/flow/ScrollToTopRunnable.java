/*
 * Runnable handed to the contacts adapter's submitList by ContactsListCollector. When run, it
 * halts any scrolling of the fragment's indexRecyclerView and moves the list to position 0, so a
 * freshly submitted contact list starts at its top.
 */
package app.flow;

import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationFromContactsDF;

public final class ScrollToTopRunnable implements Runnable {

    public final InviteUserToOrganizationFromContactsDF fragment;
    public final int mode;

    /**
     * The fragment reference is held until this runnable is dropped.
     */
    public ScrollToTopRunnable(InviteUserToOrganizationFromContactsDF inviteUserToOrganizationFromContactsDF, int mode) {
        this.mode = mode;
        this.fragment = inviteUserToOrganizationFromContactsDF;
    }

    @Override
    public final void run() {
            // Both modes scroll the list back to the top.
            InviteUserToOrganizationFromContactsDF target = fragment;
            target.getBinding().indexRecyclerView.stopScroll();
            target.getBinding().indexRecyclerView.scrollToPosition(0);
    }
}
