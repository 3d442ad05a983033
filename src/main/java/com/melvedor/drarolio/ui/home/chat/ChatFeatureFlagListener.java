/*
 * On each flag change it logs the key, passes featureFlags.currentFlags() to flagState.k, then
 * calls A_2.m with the view-model scope and a new ChatListVM$1$1.
 */
package com.melvedor.drarolio.ui.home.chat;

import androidx.lifecycle.ViewModelKt;

import com.launchdarkly.sdk.android.FeatureFlagChangeListener;

import dd.A_2;

import logging.Logger2;

public final class ChatFeatureFlagListener implements FeatureFlagChangeListener {
    public final ChatListVM viewModel;

    public ChatFeatureFlagListener(ChatListVM chatListVM) {
        this.viewModel = chatListVM;
    }

    @Override
    public final void onFeatureFlagChange(String flagKey) {
        ChatListVM chatListVM = this.viewModel;
        Logger2.log(chatListVM.logTag, "[ChatListVM] - Feature flag changed: " + flagKey);
        // The full current flag set is read here; flagKey is used only for the log line.
        chatListVM.flagState.k(chatListVM.featureFlags.currentFlags());
        A_2.m(ViewModelKt.getViewModelScope(chatListVM), null, null, new ChatListVM$1$1(chatListVM, null), 3);
    }
}
