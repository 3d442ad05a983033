/*
 * Click listener that sends the quoted message fixed at construction, not the holder's own
 * message, to onMessageClick.
 */
package com.melvedor.drarolio.ui.home.chat.message.viewholders

import android.view.View
import messages.Message

internal class IncomingTextMessageShowQuotedReply1(
    private val holder: IncomingTextMessageVH,
    private val quoted: Message
) : (View) -> Unit {

    override fun invoke(it: View) {
        holder.viewModel.onMessageClick(quoted)
    }

}
