/*
 * Long-click listener that returns the holder view model's onMessageLongClick result for the
 * current message.
 */
package com.melvedor.drarolio.ui.home.chat.message.viewholders

import android.view.View

internal class IncomingTextMessageVH2(private val holder: IncomingTextMessageVH) : (View) -> Boolean {

    override fun invoke(it: View): Boolean = holder.viewModel.onMessageLongClick(holder.message)

}
