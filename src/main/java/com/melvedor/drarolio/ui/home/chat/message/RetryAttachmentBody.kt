package com.melvedor.drarolio.ui.home.chat.message

/**
 * Nothing is retried here; it only emits a string resource id.
 */
suspend fun MessageFragmentVM.retryAttachmentBody() {
    // String resource id of the message shown to the user
    sendEvents.emit(2132017883)
}
