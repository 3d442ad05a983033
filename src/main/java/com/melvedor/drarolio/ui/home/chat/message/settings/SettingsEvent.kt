package com.melvedor.drarolio.ui.home.chat.message.settings

import app.chat.member.UserProfile

/**
 * What the conversation settings screen is asked to do: confirm or apply a member action, leave
 * the group, or open a page.
 */
sealed class SettingsEvent {

    /** An action on one member, applied at once or after a confirmation. */
    sealed class MemberEvent : SettingsEvent() {
        abstract val member: UserProfile
    }

    /** An action on the group chat itself, each confirmed in a dialog first. */
    sealed class GroupEvent : SettingsEvent()

    /** Block [member]; the screen asks for confirmation first. */
    data class BlockUser(override val member: UserProfile) : MemberEvent()

    /** Make [member] an admin of the group. */
    data class MakeAdmin(override val member: UserProfile) : MemberEvent()

    /** Make [member] a regular member again. */
    data class MakeMember(override val member: UserProfile) : MemberEvent()

    /** Leave the group chat. */
    data object LeaveGroupChat : GroupEvent()

    /** Remove [member] from the group chat. */
    data class RemoveFromGroupChat(val member: UserProfile) : GroupEvent()

    /** Open [url] in the browser. */
    data class OpenUrl(val url: String) : SettingsEvent()
}
