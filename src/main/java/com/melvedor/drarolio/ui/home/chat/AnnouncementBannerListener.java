/*
 * Reacts to the announcement banner's expanded flag in the chat list: true notifies ChatListVM of
 * expansion and shows the header label in full, false notifies collapse and limits it to one
 * ellipsized line.
 */
package com.melvedor.drarolio.ui.home.chat;

import android.text.TextUtils;
import android.widget.TextView;

import app.databinding.SectionHeaderBinding2;

public final class AnnouncementBannerListener implements kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    public final ChatListFragment fragment;
    public final SectionHeaderBinding2 binding;

    public AnnouncementBannerListener(ChatListFragment chatListFragment, SectionHeaderBinding2 sectionHeaderBinding2) {
        this.fragment = chatListFragment;
        this.binding = sectionHeaderBinding2;
    }

    @Override
    public final kotlin.Unit invoke(Boolean obj) {
        // A null argument throws NullPointerException here.
        boolean booleanValue = obj.booleanValue();
        ChatListFragment chatListFragment = this.fragment;
        SectionHeaderBinding2 sectionHeaderBinding2 = this.binding;
        if (booleanValue) {
            ChatListVM chatListVM = chatListFragment.getChatListViewModel();
            // getClass throws if getChatListViewModel returned null.
            chatListVM.getClass();
            chatListVM.announcementBannerExpanded();
            TextView titleView = sectionHeaderBinding2.headerContent.itemBinding.label;
            // MAX_VALUE lifts the line cap and a null ellipsize clears the END truncation set when
            // collapsed.
            titleView.setMaxLines(Integer.MAX_VALUE);
            titleView.setEllipsize(null);
        } else {
            ChatListVM chatListVM2 = chatListFragment.getChatListViewModel();
            chatListVM2.getClass();
            chatListVM2.announcementBannerCollapsed();
            TextView titleView2 = sectionHeaderBinding2.headerContent.itemBinding.label;
            titleView2.setMaxLines(1);
            // TruncateAt.END ends the single visible line with an ellipsis instead of clipping it.
            titleView2.setEllipsize(TextUtils.TruncateAt.END);
        }
        return kotlin.Unit.INSTANCE;
    }
}
