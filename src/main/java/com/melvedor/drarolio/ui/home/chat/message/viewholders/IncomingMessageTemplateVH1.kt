/*
 * Click listener that reads holder.message at click time and forwards it to the view model's
 * onMessageClick.
 */
package com.melvedor.drarolio.ui.home.chat.message.viewholders

import android.view.View
import chat.MessageActions

internal class IncomingMessageTemplateVH1(
    private val viewModel: MessageActions,
    private val holder: IncomingMessageTemplateVH
) : (View) -> Unit {

    override fun invoke(it: View) {
        viewModel.onMessageClick(holder.message)
    }

}
