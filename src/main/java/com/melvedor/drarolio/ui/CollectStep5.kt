/*
 * Suspends while collecting mainViewModel.chatToOpen, and for each value starts MessageActivity
 * with an intent that ChatIntentInitializer fills in from that value.
 */
package com.melvedor.drarolio.ui

import android.content.Intent
import app.hilt.fragment2.ChatIntentInitializer
import app.api.model.BaseBottomSheetFragment
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import flows.CollectorAdapter

suspend fun collectStep5(activity: HomeActivity) {
    with(activity) {
        val flow = mainViewModel.chatToOpen
        flow
            .collect(CollectorAdapter(
                BaseBottomSheetFragment.INSTANCE
            ) {
                // Inside with, this is the activity, so it is both the intent's context and the
                // caller of startActivity.
                this.startActivity(Intent(this, MessageActivity::class.java).apply { ChatIntentInitializer(it, 6).invoke(this) })
            })
    }
}
