/*
 * Signals removal of the quoted view by emitting Unit on attachmentEvents.
 */
package com.melvedor.drarolio.ui.home.chat.message

suspend fun MessageFragmentVM.removeQuotedViewBody() {
    attachmentEvents.emit(Unit)
}
