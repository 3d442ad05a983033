/*
 * Click handler that sends the quoted message captured at construction, not the holder's own
 * message, to onMessageClick; the holder supplies only the view model.
 */
package com.melvedor.drarolio.ui.home.chat.message.viewholders

import android.view.View
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM
import jb.QuotedMessage

class OutcomingTextMessageVHQuotedReplyClick1(private val holder: OutcomingTextMessageVH, private val quotedMessage: QuotedMessage) : (View) -> Unit {
    override fun invoke(v: View) {
        (holder.viewModel as MessageFragmentVM).onMessageClick(quotedMessage)
    }
}
