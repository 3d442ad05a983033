/*
 * ActionMode callback shared by two conversation lists: variant 0 casts the fragment to
 * ArchivedConversationListFragment and drives ArchivedConversationListVM, any other value uses the
 * fragment's ChatListVM. Creating the mode inflates a menu, one item ID triggers unarchiving or
 * archiving of the selected conversations, and destroying the mode switches the view model's
 * selection mode off.
 */
package com.melvedor.drarolio.ui.home.chat;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;
import androidx.lifecycle.ViewModelKt;


public final class ChatMenuCallback implements ActionMode.Callback {
    // 0 serves the archived conversation list, anything else the main chat list.
    public final int variant;
    /**
     * For variant 0 this must be an ArchivedConversationListFragment, or that variant's casts
     * throw ClassCastException.
     */
    public final ChatListFragment fragment;

    public ChatMenuCallback(ChatListFragment chatListFragment, int i) {
        this.variant = i;
        this.fragment = chatListFragment;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        switch (this.variant) {
            case 0:
                ChatListFragment chatListFragment = this.fragment;
                ((ArchivedConversationListVM) ((ArchivedConversationListFragment) chatListFragment).getViewModel().getValue()).setSelectionMode(false);
                return;
            default:
                ChatListFragment chatListFragment2 = this.fragment;
                chatListFragment2.getChatListVM().setSelectionMode(false);
                return;
        }
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        switch (this.variant) {
            case 0:
                // false tells the framework the menu was not updated; both variants return it.
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        switch (this.variant) {
            case 0:
                ChatListFragment chatListFragment = this.fragment;
                ((ArchivedConversationListFragment) chatListFragment).requireActivity().getMenuInflater().inflate(2131689473, menu);
                // Returning true lets the mode start; false would abort it.
                return true;
            default:
                ChatListFragment chatListFragment2 = this.fragment;
                chatListFragment2.requireActivity().getMenuInflater().inflate(2131689478, menu);
                return true;
        }
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
        switch (this.variant) {
            case 0:
                // A null item or another item ID returns false, leaving the click unhandled here.
                if (menuItem != null) {
                    if (menuItem.getItemId() != 2131361959) {
                        return false;
                    }
                    ChatListFragment chatListFragment = this.fragment;
                    ArchivedConversationListVM archivedConversationListVM = (ArchivedConversationListVM) ((ArchivedConversationListFragment) chatListFragment).getViewModel().getValue();
                    archivedConversationListVM.getClass();
                    archivedConversationListVM.unarchiveSelectedConversations();
                    return true;
                }
                return false;
            default:
                // Same checks as the archived branch, but for a different item ID, and the action
                // archives instead.
                if (menuItem != null) {
                    if (menuItem.getItemId() != 2131361921) {
                        return false;
                    }
                    ChatListFragment chatListFragment2 = this.fragment;
                    ChatListVM chatListVM = chatListFragment2.getChatListVM();
                    chatListVM.getClass();
                    chatListVM.archiveSelectedConversations();
                    return true;
                }
                return false;
        }
    }
}
