/*
 * Second click handler for the template holder with the same effect as its first: it passes the
 * current message to onMessageClick, casting the view model to MessageFragmentVM.
 */
package com.melvedor.drarolio.ui.home.chat.message.viewholders

import android.view.View
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM
import vf.ChatViewModelRef

class OutcomingMessageTemplateVHSecondClick(private val viewModel: ChatViewModelRef, private val holder: OutcomingMessageTemplateVH) : (View) -> Unit {
    override fun invoke(v: View) {
        (viewModel as MessageFragmentVM).onMessageClick(holder.message)
    }
}
