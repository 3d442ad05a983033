/*
 * Binds an incoming template message, showing its form values in a nested list under a header line
 * chosen from the form's response type and status. The constructor wires the click listeners and
 * sets up the nested RecyclerView once per holder. bind then casts the item and stores the
 * message, sets content and sender-name visibility from the bubble type, and applies the
 * background. It then gives the list a fresh adapter whose last row reports the form status.
 */
package chat.bubble

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.message.MessageTemplate as TemplateMessage
import app.chat.viewitems.IncomingMessageTemplateViewItem
import app.databinding.ProfileSectionBinding
import app.decoration.DividerDecoration
import app.extensions.click
import app.extensions.longClick
import app.ui.base.BaseViewHolder
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.message.models.MessageBubbleType
import com.melvedor.drarolio.chat.message.models.MessageTemplateStatus
import com.melvedor.drarolio.common.widget.models.TitleSubtitleItem
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM

class TemplateMessageHolder(
    private val binding: ProfileSectionBinding, 
    actor: MessageFragmentVM
) : BaseViewHolder(binding.getRoot()), ChatItem {
    
    /**
     * Taken from the root view in init and reused for every string and background lookup in bind.
     */
    private val context: Context
    lateinit var message: TemplateMessage
    
    init {
        this.context = binding.getRoot().getContext()
        
        // Click listeners for interactive elements
        binding.bubble.click(ReplyClickListener(actor, this, 0))
        // The three ReplyClickListener instances, for the bubble tap, the action-button tap and
        // the bubble long press, are made once with indices 0 to 2 and all receive this holder.
        binding.btnAction.click(ReplyClickListener(actor, this, 1))
        binding.bubble.longClick(ReplyClickListener(actor, this, 2))
        
        // Configure RecyclerView with layout manager and item decoration
        val recyclerView = binding.recyclerView
        val layoutManager = LinearLayoutManager(recyclerView.getContext())
        // Sets how many inner rows are prefetched when this nested list's item is prefetched by
        // the outer RecyclerView.
        layoutManager.setInitialPrefetchItemCount(4)
        recyclerView.setLayoutManager(layoutManager)
        
        // Add divider decoration
        val dividerDrawable = ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.grey_1_fixed_size)
        // The decoration is added once here; adding it in bind would stack another divider on
        // every rebind.
        recyclerView.addItemDecoration(DividerDecoration(dividerDrawable, 0, false, 30))
    }
    
    override fun bind(item: Any) {
        val viewItem = item as IncomingMessageTemplateViewItem
        val chatMessage = viewItem.message as TemplateMessage
        this.message = chatMessage
        
        // Bind header
        binding.setHeaderItem(viewItem)
        
        // Determine header visibility based on bubble type
        val shouldShowHeader = when (message.bubbleType) {
            MessageBubbleType.DEFAULT, MessageBubbleType.LAST -> true
            else -> false
        }
        
        // Content shows only on DEFAULT and LAST bubbles and the sender name only on DEFAULT and
        // FIRST, so a FIRST bubble shows the name but hides the content.
        val contentView = binding.contentBinding.getRoot()
        contentView.setVisibility(
            if (shouldShowHeader) 0 else View.GONE
        )
        
        // Determine sender name visibility based on bubble type
        val shouldShowSenderName = when (message.bubbleType) {
            MessageBubbleType.DEFAULT, MessageBubbleType.FIRST -> true
            else -> false
        }
        
        val senderNameView = binding.tvSenderName
        senderNameView.setVisibility(
            if (shouldShowSenderName) 0 else 8
        )
        
        // Apply bubble background
        val background = BubbleDrawables.createBubbleBackground(context, message, true)
        binding.bubble.setBackground(background)
        
        // Set up form field adapter
        val adapter = MessageAdapter()
        val form = chatMessage.form
        
        val formValueItem = TitleSubtitleItem(
            context.getString(R.string.response_to_a_previous_conversation_in),
            context.getString(form.status.stringRes)
        )
        
        adapter.message = chatMessage
        // The status row is appended after the form values, so a form with three values shows four
        // rows. The last row is titled with the response_to_a_previous_conversation_in string and
        // subtitled with the status text.
        adapter.items = chatMessage.formValues + formValueItem
        
        binding.recyclerView.setAdapter(adapter)
        
        // Determine header message based on response type and status
        val responseType = form.response?.type
        // The response type's ordinal indexes TemplateResponseTypeMap.indices, and a form with no
        // response or no response type gives -1.
        val responseTypeIndex = if (responseType != null) {
            TemplateResponseTypeMap.indices[responseType.ordinal]
        } else {
            -1
        }

        val status = form.status
        // Indices 1 and 2 show waiting_for_responses while the status is UNREAD, index 3 shows
        // your_response_was while UNREAD, and every other case among 1 to 4 and -1 shows
        // responded_on. For example, index 3 with status UNREAD shows your_response_was, and index
        // 2 with any other status shows responded_on. An index outside those values throws
        // NoWhenBranchMatchedException.
        val headerMessage = when (responseTypeIndex) {
            1, 2 -> {
                if (status == MessageTemplateStatus.UNREAD) {
                    context.getString(R.string.waiting_for_responses_P5_S6_S7_F7)
                } else {
                    context.getString(R.string.responded_on_P5_S6_S7_F7)
                }
            }
            3 -> {
                if (status == MessageTemplateStatus.UNREAD) {
                    context.getString(R.string.your_response_was)
                } else {
                    context.getString(R.string.responded_on_P5_S6_S7_F7)
                }
            }
            4 -> context.getString(R.string.responded_on_P5_S6_S7_F7)
            -1 -> context.getString(R.string.responded_on_P5_S6_S7_F7)
            else -> throw NoWhenBranchMatchedException()
        }
        
        binding.setHeaderText(headerMessage)
        // Applies the header text and the other pending bindings immediately, before the view is
        // next drawn.
        binding.executePendingBindings()
    }
}
