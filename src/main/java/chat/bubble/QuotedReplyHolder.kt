/*
 * Binds an incoming chat bubble that may quote an earlier message. bind casts the item and keeps
 * its message as the holder's current bubble, then sets avatar and sender-name visibility from the
 * bubble's place in a run and applies the background from BubbleDrawables. It then fills whichever
 * quoted-reply sub-layout matches the reply's class. The outer bubble's click listeners are
 * attached once and read message when they fire, while the quote's listener is replaced on each
 * bind, so both follow the item most recently bound to this recycled view.
 */
package chat.bubble

import androidx.core.content.ContextCompat
import app.chat.mapping.ViewBindingAdapters
import app.chat.message.AttachmentMessage
import app.chat.message.ImageMessage
import app.chat.message.MessageTemplate as TemplateMessage
import app.chat.message.TextMessage
import app.chat.viewitems.IncomingTextMessageViewItem
import app.databinding.ProfileDetailsBinding
import app.extensions.click
import app.extensions.longClick
import app.logging.AppLog
import app.support3.iconForMimeType
import app.ui.base.BaseViewHolder
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.message.models.MessageBubble
import com.melvedor.drarolio.chat.message.models.MessageBubbleType
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM

class QuotedReplyHolder(
    private val binding: ProfileDetailsBinding, 
    val viewModel: MessageFragmentVM, 
    private val showPriorityIcon: Boolean
) : BaseViewHolder(binding.getRoot()), ChatItem {
    
    /**
     * Set at the start of every bind; a click on the bubble before the first bind would read an
     * uninitialised lateinit property and throw.
     */
    lateinit var message: MessageBubble
    
    /**
     * Index 0 is a tap that calls onMessageClick, and index 1 is a long press that returns
     * onMessageLongClick's result. Both read message only when they fire, so one pair of listeners
     * serves every item bound here.
     */
    init {
        binding.bubble.click(ReplyBubbleClick(this, 0))
        binding.bubble.longClick(ReplyBubbleClick(this, 1))
    }
    
    override fun bind(item: Any) {
        // These casts throw ClassCastException if the adapter hands this holder any other item or
        // message type.
        val statusItem = item as IncomingTextMessageViewItem
        val bubbleAware = statusItem.message as MessageBubble
        this.message = bubbleAware
        
        // Bind status
        binding.setStatus(statusItem)
        
        // Determine avatar visibility based on bubble type
        val shouldShowAvatar = when (message.bubbleType) {
            MessageBubbleType.DEFAULT, MessageBubbleType.LAST -> true
            else -> false
        }
        
        // The avatar shows only on DEFAULT and LAST bubbles and the name only on DEFAULT and
        // FIRST. In a run of FIRST, IN_BETWEEN, LAST, the name sits on the first bubble and the
        // avatar on the last, while a lone DEFAULT bubble shows both; 0 and 8 are View.VISIBLE and
        // View.GONE.
        val avatarRoot = binding.avatarBinding.getRoot()
        avatarRoot.setVisibility(if (shouldShowAvatar) 0 else 8)
        
        // Determine sender name visibility
        val shouldShowSenderName = when (message.bubbleType) {
            MessageBubbleType.DEFAULT, MessageBubbleType.FIRST -> true
            else -> false
        }
        
        val senderNameView = binding.tvSenderName
        senderNameView.setVisibility(if (shouldShowSenderName) 0 else 8)
        
        val context = binding.getRoot().getContext()
        
        // Apply bubble background
        val background = BubbleDrawables.createBubbleBackground(context, message, true)
        binding.bubble.setBackground(background)
        
        // Set flags for message type
        binding.setVisible(message.replyMessage is TextMessage)
        // Each binding flag, including setVisible above, is true only when the quoted reply is of
        // the matching class. All are false when there is no reply, since null fails every is
        // check.
        binding.setSelectable(message.replyMessage is ImageMessage)
        binding.setExpanded(message.replyMessage is AttachmentMessage)
        binding.setChecked(message.replyMessage is TemplateMessage)
        
        val replyMessage = message.replyMessage
        // With no quoted reply none of the sub-layouts is touched, so they keep whatever an
        // earlier bind set on them.
        if (replyMessage != null) {
            val isUrgentOrStat = when (replyMessage.priority) {
                MessagePriority.STAT, MessagePriority.URGENT -> true
                else -> false
            }
            
            // Only STAT and URGENT have an icon; other priorities get null, which also clears an
            // icon left by an earlier bind.
            val priorityDrawable = when (replyMessage.priority) {
                MessagePriority.STAT -> ContextCompat.getDrawable(context, R.drawable.ic_priority_stat_red)
                MessagePriority.URGENT -> ContextCompat.getDrawable(context, R.drawable.ic_priority_urgent_orange)
                else -> null
            }
            
            // The icon shows only when the holder was built with showPriorityIcon and the reply is
            // STAT or URGENT. For instance, an URGENT reply in a holder built with false stays
            // hidden, although the orange drawable is still set.
            val showIcon = showPriorityIcon && isUrgentOrStat
            
            // Each branch fills its own sub-binding and passes a different index to
            // QuotedReplyClick, whose action is the same for every index.
            when (replyMessage) {
                is TextMessage -> {
                    val textBinding = binding.textBinding
                    val root = textBinding.getRoot()
                    root.click(QuotedReplyClick(this, replyMessage, 0))
                    textBinding.setItem(replyMessage)
                    val iconView = textBinding.iconView
                    iconView.setVisibility(if (showIcon) 0 else 8)
                    iconView.setImageDrawable(priorityDrawable)
                }
                is ImageMessage -> {
                    val imageBinding = binding.imageBinding
                    val root = imageBinding.getRoot()
                    root.click(QuotedReplyClick(this, replyMessage, 1))
                    imageBinding.setUser(replyMessage)
                    val iconImage = imageBinding.iconImage
                    iconImage.setVisibility(if (showIcon) 0 else 8)
                    iconImage.setImageDrawable(priorityDrawable)
                }
                is AttachmentMessage -> {
                    val attachmentBinding = binding.attachmentBinding
                    val root = attachmentBinding.getRoot()
                    root.click(QuotedReplyClick(this, replyMessage, 2))
                    attachmentBinding.setViewModel(replyMessage)
                    val fileName = replyMessage.fileName
                    val titleText = attachmentBinding.titleText
                    titleText.setText(fileName)
                    
                    // The leading icon beside the file name is chosen from the reply's MIME type
                    // through iconForMimeType.
                    val iconDrawable = ContextCompat.getDrawable(titleText.getContext(), 
                        iconForMimeType(replyMessage.mimeType))
                    ViewBindingAdapters.setLeadingDrawable(titleText, iconDrawable)
                    
                    // On attachments the priority icon goes into avatarImage rather than an
                    // iconView.
                    val avatarImage = attachmentBinding.avatarImage
                    avatarImage.setVisibility(if (showIcon) 0 else 8)
                    avatarImage.setImageDrawable(priorityDrawable)
                }
                is TemplateMessage -> {
                    val formBinding = binding.formBinding
                    val root = formBinding.getRoot()
                    root.click(QuotedReplyClick(this, replyMessage, 3))
                    formBinding.setItem(replyMessage)
                    val iconView = formBinding.iconView
                    iconView.setVisibility(if (showIcon) 0 else 8)
                    iconView.setImageDrawable(priorityDrawable)
                }
                else -> {
                    // Any other reply class fills no sub-layout and only logs its simple class
                    // name.
                    AppLog.instance.log("Quoted reply unavailable for message type " + replyMessage.javaClass.getSimpleName())
                }
            }
        }
        
        // Runs the pending data-binding updates now, so the view is complete for this item before
        // it is next measured or drawn.
        binding.executePendingBindings()
    }
}
