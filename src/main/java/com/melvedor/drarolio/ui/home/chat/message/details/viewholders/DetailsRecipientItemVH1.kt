/*
 * Click listener that reads holder.recipient when clicked, not when built, and passes it to
 * onClick.
 */
package com.melvedor.drarolio.ui.home.chat.message.details.viewholders

import android.view.View
import com.melvedor.drarolio.users.models.User

internal class DetailsRecipientItemVH1(
    private val onClick: (User) -> Unit,
    private val holder: DetailsRecipientItemVH) : (View) -> Unit {
    override fun invoke(it: View) {
        onClick(holder.recipient)
    }
}
