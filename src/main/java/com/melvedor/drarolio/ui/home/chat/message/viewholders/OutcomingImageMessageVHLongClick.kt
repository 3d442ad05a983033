/*
 * Long-click handler that passes the image holder's current message to onMessageLongClick and
 * returns its Boolean; the cast requires a MessageFragmentVM view model.
 */
package com.melvedor.drarolio.ui.home.chat.message.viewholders

import android.view.View
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM
import vf.ChatViewModelRef

class OutcomingImageMessageVHLongClick(private val viewModel: ChatViewModelRef, private val holder: OutcomingImageMessageVH) : (View) -> Boolean {
    override fun invoke(v: View) = (viewModel as MessageFragmentVM).onMessageLongClick(holder.message)
}
