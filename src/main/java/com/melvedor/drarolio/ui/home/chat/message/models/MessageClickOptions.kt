/*
 * Lists the actions offered when a message is clicked, each carrying the string resource used as
 * its title.
 */
package com.melvedor.drarolio.ui.home.chat.message.models

import androidx.annotation.StringRes
import com.melvedor.drarolio.R

enum class MessageClickOptions(@StringRes val titleRes: Int) {
    COPY(R.string.message_click_copy),
    VIEW_IMAGE(R.string.message_click_view_image),
    DETAILS(R.string.message_click_details),
    ESCALATE(R.string.message_click_escalate)
}
