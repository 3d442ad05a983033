package chat.bubble

import android.content.Context
import android.graphics.drawable.Drawable
import app.chat.message.ChatMessage
import app.chat.message.MessageBubble
import app.chat.message.MessageTemplate

/*
 * Names the template card holders read their message by; they only ever hold form messages.
 */

/** The form a template message carries. */
internal val ChatMessage.form get() = (this as MessageTemplate).form

/** The bubble background of [message], a message drawn in a bubble. */
internal fun BubbleDrawables.createBubbleBackground(context: Context, message: ChatMessage, isIncoming: Boolean): Drawable? =
    createBubbleBackground(context, message as MessageBubble, isIncoming)
