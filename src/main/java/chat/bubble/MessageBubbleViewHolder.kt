/*
 * Binds a sent text bubble and the quoted message it may reply to. Click listeners are attached
 * once in init and read the message field at click time, so bind must run before the bubble is
 * clicked. bind fills the status, a read-by title, the tail and the background. It then shows the
 * quoted block that matches the reply's type and binds it. A quoted block forwards clicks on it
 * with the quoted message, not the outer one. isChecked is read from the same bound message.
 */
package chat.bubble

import android.view.View
import app.chat.message.AttachmentMessage
import app.chat.message.ImageMessage
import app.chat.message.MessageBubble
import app.chat.message.MessageTemplate as TemplateMessage
import app.chat.message.TextMessage
import app.chat.viewitems.OutcomingTextMessageViewItem
import app.databinding.MessageBubbleSentBinding
import app.logging.log
import app.ui.base.BaseViewHolder
import app.ui.click.onLongClick
import app.ui.click.onSingleClick
import androidx.core.content.ContextCompat
import app.ui.drawable.setDrawableStart
import app.support3.iconForMimeType
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.message.models.MessageBubbleType
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageStatus
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM

class MessageBubbleViewHolder(
    private val binding: MessageBubbleSentBinding,
    private val actor: MessageFragmentVM,
    private val enableNewDesign: Boolean
) : BaseViewHolder(binding.root),
    MessageHolderContract {
    /**
     * Filled by bind and read by the click lambdas, so the lambdas always act on the message bound
     * last.
     */
    internal lateinit var message: MessageBubble

    /** The message screen's view model the bubble reports its clicks to. */
    internal val viewModel get() = actor

    init {
        binding.bubble.onSingleClick {
            actor.onMessageClick(message)
        }
        binding.bubble.onLongClick {
            actor.onMessageLongClick(message)
        }
    }

    /**
     * True for any status other than FAILED or SENDING, so a message still sending or one that
     * failed counts as unchecked.
     */
    override val isChecked: Boolean
        get() = message.status != MessageStatus.FAILED && message.status != MessageStatus.SENDING

    override fun bind(item: Any) {
        item as OutcomingTextMessageViewItem
        message = item.message as MessageBubble

        binding.apply {
            setStatus(item)
            // Lists readers other than the current user, joined with ", " and cut to three:
            // readers A, B, C and D give "A, B, C, ...".
            setTitle(
                (message as TextMessage).readBy.asSequence().filter { !it.isMe }.map { it.name }.joinToString(limit = 3)
            )
            // The tail is drawn only on DEFAULT and LAST bubbles, so only the last bubble of a
            // group has one.
            showTail(message.bubbleType == MessageBubbleType.DEFAULT || message.bubbleType == MessageBubbleType.LAST)
            val context = root.context
            bubble.background = BubbleDrawables.createBubbleBackground(context, message, isIncoming = false)
            // Each quoted block's visibility follows the reply's type; when there is no reply, all
            // four are hidden.
            setQuotedTextVisible(message.replyMessage is TextMessage)
            setQuotedImageVisible(message.replyMessage is ImageMessage)
            setQuotedAttachmentVisible(message.replyMessage is AttachmentMessage)
            setQuotedFormVisible(message.replyMessage is TemplateMessage)
            message.replyMessage?.let { replyMessage ->
                val enableIcon =
                    enableNewDesign && (replyMessage.priority == MessagePriority.STAT || replyMessage.priority == MessagePriority.URGENT)
                var viewVisibility = if (enableIcon) View.VISIBLE else View.GONE

                // The drawable is picked from the priority whatever the design flag, and the
                // visibility above decides whether it shows.
                val droid = when (replyMessage.priority) {
                    MessagePriority.STAT -> ContextCompat.getDrawable(context, R.drawable.stat)
                    MessagePriority.URGENT -> ContextCompat.getDrawable(
                        context,
                        R.drawable.alert
                    )
                    else -> null
                }

                when (replyMessage) {
                    is TextMessage -> {
                        binding.textQuote.apply {
                            // The listener is set again on every bind, so it captures the reply of
                            // the message bound now, not that of an earlier item.
                            root.onSingleClick {
                                actor.onMessageClick(
                                    replyMessage
                                )
                            }
                            setItem(replyMessage)
                            iconView.setImageDrawable(droid)
                            iconView.visibility = viewVisibility
                        }
                    }
                    is ImageMessage -> {
                        binding.imageQuote.apply {
                            root.onSingleClick {
                                actor.onMessageClick(
                                    replyMessage
                                )
                            }
                            setUser(replyMessage)
                            iconImage.setImageDrawable(droid)
                            iconImage.visibility = viewVisibility
                        }
                    }
                    is AttachmentMessage -> {
                        binding.attachmentQuote.apply {
                            root.onSingleClick {
                                actor.onMessageClick(
                                    replyMessage
                                )
                            }
                            setViewModel(
                                replyMessage
                            )
                            // The title shows the file name, with a start icon chosen from the
                            // attachment's MIME type.
                            titleText.text = replyMessage.fileName
                            titleText.setDrawableStart(
                                ContextCompat.getDrawable(
                                    titleText.context,
                                    iconForMimeType(
                                        replyMessage.mimeType
                                    )
                                )
                            )
                            avatarImage.setImageDrawable(droid)
                            avatarImage.visibility = viewVisibility
                        }
                    }
                    is TemplateMessage -> {
                        binding.formQuote.apply {
                            root.onSingleClick {
                                actor.onMessageClick(
                                    replyMessage
                                )
                            }
                            setItem(replyMessage)
                            iconView.setImageDrawable(droid)
                            iconView.visibility = viewVisibility
                        }
                    }
                    else -> {
                        // Reply types other than the four handled here get no quoted content
                        // bound, and each of the four quoted blocks stays hidden.
                        log.warn("Quoted reply unavailable for message type ${replyMessage::class.java.simpleName}")
                    }
                }
            }
            // Applies the binding's pending changes at once, so the bubble is complete before
            // layout.
            executePendingBindings()
        }
    }
}
