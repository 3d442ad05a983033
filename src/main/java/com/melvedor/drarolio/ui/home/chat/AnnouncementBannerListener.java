package com.melvedor.drarolio.ui.home.chat;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import app.databinding.SectionHeaderBinding2;

import dd.A_2;

import xb.p_2;

public final class AnnouncementBannerListener implements Kb.b_2 {
    public final ChatListFragment fragment;
    public final SectionHeaderBinding2 binding;

    public AnnouncementBannerListener(ChatListFragment chatListFragment, SectionHeaderBinding2 sectionHeaderBinding2) {
        this.fragment = chatListFragment;
        this.binding = sectionHeaderBinding2;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ChatListFragment chatListFragment = this.fragment;
        SectionHeaderBinding2 sectionHeaderBinding2 = this.binding;
        // On true, the expansion is reported and the title is shown in full. On false, the
        // collapse is reported and the title is clipped to one line ending in an ellipsis.
        if (booleanValue) {
            ChatListVM chatListVM = chatListFragment.getChatListViewModel();
            chatListVM.getClass();
            A_2.m(ViewModelKt.getViewModelScope(chatListVM), null, null, new ChatListVM$announcementBannerExpanded$1(chatListVM, null), 3);
            TextView titleView = sectionHeaderBinding2.headerContent.titleView;
            // Integer.MAX_VALUE lifts the one-line limit set in the collapsed state.
            titleView.setMaxLines(Integer.MAX_VALUE);
            titleView.setEllipsize(null);
        } else {
            ChatListVM chatListVM2 = chatListFragment.getChatListViewModel();
            chatListVM2.getClass();
            A_2.m(ViewModelKt.getViewModelScope(chatListVM2), null, null, new ChatListVM$announcementBannerCollapsed$1(chatListVM2, null), 3);
            TextView titleView2 = sectionHeaderBinding2.headerContent.titleView;
            titleView2.setMaxLines(1);
            titleView2.setEllipsize(TextUtils.TruncateAt.END);
        }
        return p_2.a;
    }
}
