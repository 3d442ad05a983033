/*
 * Binds incoming attachment or image chat bubbles, with the binding type fixed for the holder's
 * whole life by the constructor that was used. Each constructor tags the holder with a variant (0
 * for attachment, 1 for image) and attaches click and long-click listeners that read the holder's
 * message. bind must run before any click, because it fills that message and the listeners cast it
 * on each click. bind then sets avatar and sender-name visibility from the bubble's position in a
 * group, sets the background, and flushes the data binding.
 */
package chat.bubble

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.chat.message.AttachmentMessage
import app.chat.message.ImageMessage
import app.chat.message.MessageBubble
import app.chat.viewitems.IncomingAttachmentMessageViewItem
import app.chat.viewitems.IncomingImageMessageViewItem
import app.databinding.FlexboxItemBinding
import app.databinding.ImageItemBinding
import app.databinding.avatar
import app.databinding.bubble
import app.databinding.tvSenderName
import app.ui.base.BaseViewHolder
import app.ui.click.onLongClick
import app.ui.click.onSingleClick
import com.melvedor.drarolio.chat.message.models.MessageBubbleType
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM

/**
 * View holder for incoming attachment and image messages; the binding passed to the constructor
 * selects the variant.
 */
class BubbleHolder private constructor(
    private val binding: ViewDataBinding,
    private val variant: Int
) : BaseViewHolder(binding.root), ChatItem {
    /**
     * Set on every bind and read by the click listeners at click time; a click before the first
     * bind fails because the property is still uninitialized.
     */
    lateinit var message: MessageBubble

    /**
     * Attachment variant: the listeners cast the message to AttachmentMessage, so items bound here
     * must carry one.
     */
    constructor(binding: FlexboxItemBinding, actor: MessageFragmentVM) : this(binding, 0) {
        binding.bubble.apply {
            onSingleClick(BubbleClickListener(actor, this@BubbleHolder, 0))
            onLongClick(BubbleClickListener(actor, this@BubbleHolder, 1))
        }
    }

    /**
     * Image variant: the listeners cast the message to ImageMessage, so items bound here must
     * carry one.
     */
    constructor(binding: ImageItemBinding, actor: MessageFragmentVM) : this(binding, 1) {
        binding.bubble.apply {
            onSingleClick(ActionClickListener(actor, this@BubbleHolder, 0))
            onLongClick(ActionClickListener(actor, this@BubbleHolder, 1))
        }
    }

    /**
     * The variant picks which item and binding casts are made, so an item of the other kind throws
     * a ClassCastException.
     */
    override fun bind(item: Any) {
        if (variant == 0) {
            item as IncomingAttachmentMessageViewItem
            message = item.message as MessageBubble

            (binding as FlexboxItemBinding).apply {
                setItem(item)
                // The avatar appears on DEFAULT and LAST bubbles, so in a group only the last
                // bubble has it.
                avatar.root.isVisible =
                    (message as AttachmentMessage).bubbleType == MessageBubbleType.DEFAULT ||
                            (message as AttachmentMessage).bubbleType == MessageBubbleType.LAST
                // The name appears on DEFAULT and FIRST bubbles: a FIRST bubble shows the name but
                // no avatar, a LAST bubble the reverse, DEFAULT both, and any other type neither.
                tvSenderName.isVisible =
                    (message as AttachmentMessage).bubbleType == MessageBubbleType.DEFAULT ||
                            (message as AttachmentMessage).bubbleType == MessageBubbleType.FIRST
                root.let {
                    val context = it.context
                    bubble.background =
                        BubbleDrawables.createBubbleBackground(context, message,  isIncoming = true)
                }
                // Applies the binding's pending changes now, so the row is complete before it is
                // measured rather than on a later frame.
                executePendingBindings()
            }
        } else {
            // Same steps as the attachment branch, with the image binding and the ImageMessage
            // cast.
            item as IncomingImageMessageViewItem
            message = item.message as MessageBubble

            (binding as ImageItemBinding).apply {
                setViewModel(item)
                avatar.root.isVisible =
                    (message as ImageMessage).bubbleType == MessageBubbleType.DEFAULT ||
                            (message as ImageMessage).bubbleType == MessageBubbleType.LAST
                tvSenderName.isVisible =
                    (message as ImageMessage).bubbleType == MessageBubbleType.DEFAULT ||
                            (message as ImageMessage).bubbleType == MessageBubbleType.FIRST
                root.let {
                    val context = it.context
                    bubble.background =
                        BubbleDrawables.createBubbleBackground(context, message,  isIncoming = true)
                }
                executePendingBindings()
            }
        }

    }
}
