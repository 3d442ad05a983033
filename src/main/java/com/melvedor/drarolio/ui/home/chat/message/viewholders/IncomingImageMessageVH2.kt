/*
 * Long-click listener that returns whatever onMessageLongClick gives for the holder's current
 * message.
 */
package com.melvedor.drarolio.ui.home.chat.message.viewholders

import android.view.View
import chat.MessageActions

internal class IncomingImageMessageVH2(
    private val viewModel: MessageActions,
    private val holder: IncomingImageMessageVH
) : (View) -> Boolean {

    override fun invoke(it: View): Boolean = viewModel.onMessageLongClick(holder.message)

}
