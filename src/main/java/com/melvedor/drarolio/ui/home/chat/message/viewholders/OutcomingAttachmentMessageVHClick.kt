/*
 * Click handler that reads the holder's message at click time and passes it to onMessageClick; the
 * cast throws ClassCastException unless the view model is a MessageFragmentVM.
 */
package com.melvedor.drarolio.ui.home.chat.message.viewholders

import android.view.View
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM
import vf.ChatViewModelRef

class OutcomingAttachmentMessageVHClick(private val viewModel: ChatViewModelRef, private val holder: OutcomingAttachmentMessageVH) : (View) -> Unit {
    override fun invoke(v: View) {
        (viewModel as MessageFragmentVM).onMessageClick(holder.message)
    }
}
