/*
 * View holder for an outgoing template message that shows the form's values in a nested list. The
 * listeners and the nested RecyclerView's layout manager and divider are set up once in init. Each
 * bind stores the message, styles the bubble, builds a reader-names label and attaches a fresh
 * MessageListAdapter. The listeners read message when they fire, so they depend on bind having
 * run.
 */
package chat.bubble

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.message.ChatMessage as ChatMessage2
import app.chat.viewitems.OutcomingTemplateViewItem
import app.databinding.ItemCardBinding2
import app.ui.base.BaseViewHolder
import app.ui.decoration.ItemDividerDecoration
import app.util.ClickUtils
import androidx.core.content.ContextCompat
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.message.models.MessageStatus
import com.melvedor.drarolio.common.widget.models.TitleSubtitleItem
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM

class MessageCardHolder(
  private val binding: ItemCardBinding2,
  actor: MessageFragmentVM
) : BaseViewHolder(binding.root), Checkable2 {

  private val context: Context

  lateinit var message: ChatMessage2
    private set

  init {
    this.context = binding.root.context
    // Modes 0 and 1 both reach onMessageClick, from the bubble and from the action button; mode 2
    // falls to the long-click branch.
    ClickUtils.setOnClick(binding.bubble, ActionTapListener(actor, this, 0))
    ClickUtils.setOnClick(binding.btnAction, ActionTapListener(actor, this, 1))
    ClickUtils.setOnLongClick(binding.bubble, ActionTapListener(actor, this, 2))
    val recyclerView = binding.recyclerView
    val layoutManager = LinearLayoutManager(recyclerView.context)
    // Lets the nested list prefetch four rows when the outer list prefetches this item.
    layoutManager.setInitialPrefetchItemCount(4)
    recyclerView.layoutManager = layoutManager
    val drawable = ContextCompat.getDrawable(recyclerView.context, R.drawable.divider)
    recyclerView.addItemDecoration(ItemDividerDecoration(drawable))
  }

  override val isChecked: Boolean get() = message.status != MessageStatus.FAILED && message.status != MessageStatus.SENDING

  override fun bind(item: Any) {
    item as OutcomingTemplateViewItem
    message = item.message as ChatMessage2
    binding.item = item
    val color = BubbleDrawables.createBubbleBackground(binding.root.context, message, false)
    binding.bubble.background = color
    binding.title = (message as ChatMessage2).readBy.asSequence()
      .filter(messageReference3(item))
      .map(mapChatUserName3())
      .joinToString(limit = 3)
    val adapter = MessageListAdapter()
    val fields2 = TitleSubtitleItem(
      context.getString(R.string.chat_form_title),
      context.getString(message.form.type.stringRes)
    )
    // message is set before the adapter is attached, because the adapter's onCreateViewHolder
    // reads the message priority with no check.
    adapter.message = message
    // The form-type row comes after all the form values.
    adapter.items = message.formValues + fields2
    binding.recyclerView.adapter = adapter
    binding.executePendingBindings()
  }

}
