/*
 * Click listener that passes the holder's current message to its view model's onMessageClick.
 */
package com.melvedor.drarolio.ui.home.chat.message.viewholders

import android.view.View

internal class IncomingTextMessageVH1(private val holder: IncomingTextMessageVH) : (View) -> Unit {

    override fun invoke(it: View) {
        holder.viewModel.onMessageClick(holder.message)
    }

}
