package com.melvedor.drarolio.ui.home.chat.message.settings

import android.content.Context
import android.content.Intent
import app.drarolio.telemetry.SdkFeatureHelper
import app.pinlock.AppCallbacks
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.ui.contacts.ChooseContactListActivity
import com.melvedor.drarolio.ui.contacts.ContactSelectionListActivity
import com.melvedor.drarolio.ui.contacts.ContactSelectionOptions
import com.melvedor.drarolio.users.models.UserStatus
import kotlinx.coroutines.flow.map

/** The logger the conversation settings' listeners write to. */
internal val FenreDorFragment.logger get() = analytics

/** The actions offered for the member just picked, with that member; the screen lists them in a dialog. */
internal val FenreDorVM.privilegeOptionsEvents get() = curentMemberSelected

/** The string resources of the errors the screen shows as toasts. */
internal val FenreDorVM.messageEvents get() = errorEvent

/** A group's name was tapped: the screen asks for the new name. */
internal val FenreDorVM.editNameEvents get() = editNameEvent

/** A group's picture was tapped: the screen lets the user pick an image. */
internal val FenreDorVM.pickImageEvents get() = editAvatarEvent

/** The chat whose settings the screen shows; its members and options follow it. */
internal fun FenreDorVM.setInitialChatId(id: String) {
    chatId.value = id
}

/**
 * The add-members picker (built by SdkFeatureHelper): it lists only users of [statuses], and the chat's
 * current members ([uniqueAttributes]) come pre-selected.
 */
internal fun ChooseContactListActivity.Companion.createContactPickerIntent(
    context: Context,
    title: String?,
    menuTitle: String?,
    menuIcon: Int?,
    requestMode: ContactSelectionOptions,
    statuses: List<UserStatus>,
    uniqueAttributes: List<UserId>,
): Intent = SdkFeatureHelper(0)
    .createContactPickerIntent(context, title, menuTitle, menuIcon, requestMode, preSelectedMembers = uniqueAttributes)
    .putExtra("melvedor:intent-key:filter-user-with-status", ArrayList(statuses))

/** The older add-members picker (AppCallbacks' companion builds it); for a new chat it loads the contacts afresh. */
internal fun ContactSelectionListActivity.Companion.createContactSelectionIntent(
    context: Context,
    title: String?,
    menuTitle: String?,
    menuIcon: Int?,
    requestMode: ContactSelectionOptions,
    isNewChat: Boolean,
): Intent = AppCallbacks.createContactSelectionIntent(
    context, title, menuTitle, menuIcon, selectOption = requestMode, forceRefresh = isNewChat,
)

/**
 * The chat's current members each time the user asks to add members (addMembersEvent); they are the
 * chat's members as the settings list reads them, each a ChatMember.
 */
internal val FenreDorVM.addMembersEventsFlow: kotlinx.coroutines.flow.Flow<List<app.chat.member.ChatMember>>
    get() = addMembersEvent.map { members -> members.map { it as app.chat.member.ChatMember } }

/** The chat whose settings are shown; null until it loads. */
internal val FenreDorVM.chatState get() = chat

/** Leave asked for (the leave row was tapped): the screen confirms it before leaving. */
internal val FenreDorVM.memberActionEvents: kotlinx.coroutines.flow.Flow<SettingsEvent.GroupEvent>
    get() = leaveConversationEvent.map { SettingsEvent.LeaveGroupChat }

/** Leaves the group chat once the user confirmed it. */
internal fun FenreDorVM.leaveGroupChat() = leaveConversation()

/** Removes [member] from the group chat once the user confirmed it. */
internal fun FenreDorVM.removeFromGroupChat(member: app.chat.member.UserProfile) = removeMember(member)

/** Makes [member] a regular member again (the admin rights are taken back). */
internal fun FenreDorVM.makeMember(member: app.chat.member.UserProfile) = demoteAdmin(member)

/** Opens [url] in the browser (CommonUtils.openUrl). */
internal fun launchWebIntent(context: Context, url: String) = app.util.CommonUtils.openUrl(context, url)


/** A navigation event other than a page to open is a destination of the screen's nav graph. */
internal fun Any.toNavDirections(): androidx.navigation.NavDirections = this as androidx.navigation.NavDirections
