/*
 * View holder for an outgoing bubble that works with one of two bindings, an attachment layout or
 * an image layout, depending on which constructor built it. The constructor wires click and
 * long-click listeners on the bubble, and each listener reads the holder's message when it fires,
 * so bind must run before the first click. bind casts the item to the view-item type that matches
 * the binding, stores its message, paints the background and fills a label with reader names.
 * isChecked branches on the same binding type.
 */
package chat.bubble

import androidx.databinding.ViewDataBinding
import app.chat.message.AttachmentMessage
import app.chat.message.BubbleAware
import app.chat.message.ImageMessage
import app.chat.viewitems.OutcomingAttachmentMessageViewItem
import app.chat.viewitems.OutcomingImageMessageViewItem
import app.databinding.FlexLabelsBinding
import app.databinding.ProfileDetailsBinding2
import app.ui.base.BaseViewHolder
import app.util.ClickUtils
import com.melvedor.drarolio.chat.message.models.MessageBubbleType
import com.melvedor.drarolio.chat.message.models.MessageStatus
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM

class MessageBubbleHolder : BaseViewHolder, Checkable2 {

  private val binding: ViewDataBinding

  /**
   * Set only by bind; reading it earlier, through isChecked or a listener, throws
   * UninitializedPropertyAccessException.
   */
  lateinit var message: BubbleAware
    private set

  constructor(
    binding: FlexLabelsBinding,
    actor: MessageFragmentVM
  ) : super(binding.root) {
    this.binding = binding
    val layout = binding.bubble
    ClickUtils.setOnClick(layout, TemplateActionClick(actor, this, 0))
    ClickUtils.setOnLongClick(layout, TemplateActionClick(actor, this, 1))
  }

  constructor(
    binding: ProfileDetailsBinding2,
    actor: MessageFragmentVM
  ) : super(binding.root) {
    this.binding = binding
    val layout = binding.bubble
    ClickUtils.setOnClick(layout, BubbleTapListener(actor, this, 0))
    // BubbleTapListener treats mode 0 as the click and any other mode, here 1, as the long click.
    ClickUtils.setOnLongClick(layout, BubbleTapListener(actor, this, 1))
    binding.tags = ResendCallback(actor, this)
  }

  override val isChecked: Boolean
    get() = when (binding) {
      is FlexLabelsBinding -> {
        val message = message as AttachmentMessage
        // True only for statuses other than FAILED and SENDING; a binding of any other type gives
        // false.
        message.status != MessageStatus.FAILED && message.status != MessageStatus.SENDING
      }
      is ProfileDetailsBinding2 -> {
        val message = message as ImageMessage
        message.status != MessageStatus.FAILED && message.status != MessageStatus.SENDING
      }
      else -> false
    }

  override fun bind(item: Any) {
    when (binding) {
      is FlexLabelsBinding -> {
        item as OutcomingAttachmentMessageViewItem
        message = item.message as AttachmentMessage
        binding.item = item
        val color = BubbleDrawables.createBubbleBackground(binding.root.context, message, false)
        binding.bubble.background = color
        // At most three names are joined; with five readers, the text reads like "A, B, C, ...".
        binding.title = (message as AttachmentMessage).readBy.asSequence()
          .filter(messageReference(item))
          .map(mapChatUserName())
          .joinToString(limit = 3)
        binding.executePendingBindings()
      }
      is ProfileDetailsBinding2 -> {
        item as OutcomingImageMessageViewItem
        message = item.message as ImageMessage
        binding.image = item
        val color = BubbleDrawables.createBubbleBackground(binding.root.context, message, false)
        binding.bubble.background = color
        binding.name = (message as ImageMessage).readBy.asSequence()
          .filter(messageReference2(item))
          .map(mapChatUserName2())
          .joinToString(limit = 3)
        binding.checked =
          (message as ImageMessage).bubbleType == MessageBubbleType.DEFAULT || (message as ImageMessage).bubbleType == MessageBubbleType.LAST
        binding.executePendingBindings()
      }
    }
  }
}
