/*
 * Makes links inside a dialog's message clickable by giving its message view the shared
 * LinkMovementMethod instance.
 */
package com.melvedor.drarolio.ui.common

import android.text.method.LinkMovementMethod
import message.MessageScope
import message.messageView

internal object AlertDialogMessageLinkMovement : (MessageScope) -> Unit {
    override fun invoke(message: MessageScope) {
        message.messageView.movementMethod = LinkMovementMethod.getInstance()
    }
}
