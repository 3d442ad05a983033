/*
 * Long-click listener that passes holder.message to onMessageLongClick and returns that call's
 * Boolean unchanged.
 */
package com.melvedor.drarolio.ui.home.chat.message.viewholders

import android.view.View
import chat.MessageActions

internal class IncomingAttachmentMessageVH2(
    private val viewModel: MessageActions,
    private val holder: IncomingAttachmentMessageVH
) : (View) -> Boolean {

    override fun invoke(it: View): Boolean = viewModel.onMessageLongClick(holder.message)

}
