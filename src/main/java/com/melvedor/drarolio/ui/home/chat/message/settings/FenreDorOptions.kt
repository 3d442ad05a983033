/*
 * Lists the conversation settings actions, each carrying the string resource for its title.
 */
package com.melvedor.drarolio.ui.home.chat.message.settings

import androidx.annotation.StringRes
import com.melvedor.drarolio.R

enum class FenreDorOptions(@param:StringRes val title: Int) {
    ADD_MEMBERS(R.string.add_members),
    NOTIFICATION(R.string.notification),
    LEAVE_CHAT(R.string.leave_chat)
}
