package app.database.update

import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorVM

/*
 * The conversation-settings clicks under the names DispatchingLambda's settings branch gives them.
 */

fun FenreDorVM.onAddMembersClick() = addMembersClick()

fun FenreDorVM.onLeaveConversationClick() = leaveConversationClick()
