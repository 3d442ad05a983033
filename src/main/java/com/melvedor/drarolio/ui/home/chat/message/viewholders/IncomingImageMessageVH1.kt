/*
 * Click listener that forwards the holder's current message, read at click time, to
 * onMessageClick.
 */
package com.melvedor.drarolio.ui.home.chat.message.viewholders

import android.view.View
import chat.MessageActions

internal class IncomingImageMessageVH1(
    private val viewModel: MessageActions,
    private val holder: IncomingImageMessageVH
) : (View) -> Unit {

    override fun invoke(it: View) {
        viewModel.onMessageClick(holder.message)
    }

}
