/*
 * Click handler that takes both the view model and the message from the holder at click time and
 * calls onMessageClick.
 */
package com.melvedor.drarolio.ui.home.chat.message.viewholders

import android.view.View
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM

class OutcomingTextMessageVHClick(private val holder: OutcomingTextMessageVH) : (View) -> Unit {
    override fun invoke(v: View) {
        (holder.viewModel as MessageFragmentVM).onMessageClick(holder.message)
    }
}
