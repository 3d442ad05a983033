/*
 * Lists the actions offered on a chat member, each carrying the string resource used as its title.
 */
package com.melvedor.drarolio.ui.home.chat.message.settings

import androidx.annotation.StringRes
import com.melvedor.drarolio.R

enum class ChatMemberPrivilegeOptions(@param:StringRes val title: Int) {
    VIEW_PROFILE(R.string.view_profile),
    REMOVE_MEMBER(R.string.remove_member),
    MAKE_ADMIN(R.string.make_admin),
    DEMOTE_ADMIN(R.string.demote_admin)
}
