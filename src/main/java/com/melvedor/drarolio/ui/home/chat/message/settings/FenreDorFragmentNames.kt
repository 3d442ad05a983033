package com.melvedor.drarolio.ui.home.chat.message.settings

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
