/*
 * Click handler that forwards its stored quoted message, not the holder's message, to
 * onMessageClick on the holder's MessageFragmentVM.
 */
package com.melvedor.drarolio.ui.home.chat.message.viewholders

import android.view.View
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM
import jb.QuotedMessage

class OutcomingTextMessageVHQuotedReplyClick4(private val holder: OutcomingTextMessageVH, private val quotedMessage: QuotedMessage) : (View) -> Unit {
    override fun invoke(v: View) {
        (holder.viewModel as MessageFragmentVM).onMessageClick(quotedMessage)
    }
}
