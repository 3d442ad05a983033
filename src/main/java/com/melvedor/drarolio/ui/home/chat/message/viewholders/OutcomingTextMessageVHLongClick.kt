/*
 * Long-click handler that takes the view model and message from the holder and returns the result
 * of onMessageLongClick.
 */
package com.melvedor.drarolio.ui.home.chat.message.viewholders

import android.view.View
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM

class OutcomingTextMessageVHLongClick(private val holder: OutcomingTextMessageVH) : (View) -> Boolean {
    override fun invoke(v: View) = (holder.viewModel as MessageFragmentVM).onMessageLongClick(holder.message)
}
