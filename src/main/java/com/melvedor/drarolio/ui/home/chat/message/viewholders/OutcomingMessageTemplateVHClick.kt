/*
 * Click handler that reads the template holder's message at click time and passes it to
 * onMessageClick; the cast throws unless the view model is a MessageFragmentVM.
 */
package com.melvedor.drarolio.ui.home.chat.message.viewholders

import android.view.View
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM
import vf.ChatViewModelRef

class OutcomingMessageTemplateVHClick(private val viewModel: ChatViewModelRef, private val holder: OutcomingMessageTemplateVH) : (View) -> Unit {
    override fun invoke(v: View) {
        (viewModel as MessageFragmentVM).onMessageClick(holder.message)
    }

}
