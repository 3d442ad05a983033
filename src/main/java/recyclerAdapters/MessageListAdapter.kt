/*
 * Renders a paged message list, choosing a view holder by layout id and grouping chat bubbles.
 * getItemViewType asks each item for its layout through the holder factory. onCreateViewHolder
 * inflates that layout into a holder with a matching binding. onBindViewHolder sets a bubble type
 * on bubble-aware messages from their neighbours, then binds. Neighbours are read with peek, so
 * shaping a bubble does not trigger page loads. The same view model is passed to every holder
 * except the two plain ItemViewHolder rows, and the enabled flag goes only to the two text-message
 * holders.
 */
package recyclerAdapters

import androidx.recyclerview.widget.DiffUtil
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import app.ui.base.BaseViewHolder
import chat.bubble.BubbleHolder
import chat.bubble.MessageBubbleHolder
import chat.bubble.MessageBubbleViewHolder
import chat.bubble.MessageCardHolder
import chat.bubble.QuotedReplyHolder
import chat.bubble.TemplateMessageHolder
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.message.models.MessageBubbleType
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM
import app.support3.DateTimeUtils
import app.adapter.delegate.ItemDiffCallback2
import factory.MessageViewHolderFactory
import app.hilt.fragment2.ItemViewHolder
import app.chat.message.BubbleAware
import app.util.BindingInflater as CommonHelpers
import app.chat.viewitems.MessageViewItem
import app.databinding.FlexboxItemBinding
import app.databinding.ImageItemBinding
import app.databinding.TimestampBinding
import app.databinding.ProfileHeaderBinding2
import app.databinding.ProfileDetailsBinding2
import app.databinding.FlexLabelsBinding
import java.time.Duration

class MessageListAdapter(
    private val typeFactory: MessageViewHolderFactory,
    private val actor: MessageFragmentVM,
    private val enabled: Boolean
) : PagingDataAdapter<MessageViewItem, BaseViewHolder>(
    DIFF_CALLBACK
) {
    /** The conversation's view model the rows report to. */
    internal val viewModel get() = actor

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)

        // A null item is a paging placeholder; the holder is then left unbound.
        item?.let {
            val pure = item.message()
            if(pure is BubbleAware) {
                // The last row has no next message, and the first row has no previous one; both
                // then count as a different sender.
                val next = if (position == itemCount - 1) null else {
                    val temp = peek(position + 1)?.message()
                    temp
                }

                val previous = if (position == 0) null else peek(position - 1)?.message()
                val samePrevious = previous != null && previous.sender().id == pure.sender().id
                val sameNext = next != null && next.sender().id == pure.sender().id

                // Bubble shape depends on the neighbours' senders and the time since the previous message.
                val yesterTime = previous?.createdAt() ?: DateTimeUtils.currentDateTime()
                // With no previous message the current time stands in, so the gap is measured to
                // now. abs makes the order irrelevant, and toHours truncates. For example, 10:00
                // to 10:59 gives 0 and allows grouping, while 10:00 to 11:00 gives 1 and does not.
                // Only the gap to the previous message is checked, even for the sameNext case.
                val stamp = pure.createdAt()
                val diff = Duration.between(
                    yesterTime,
                    stamp
                ).abs().toHours()

                // Example: previous message from the same sender 20 minutes earlier, next message
                // from someone else. Then samePrevious is true, sameNext is false and diff is 0,
                // so the result is FIRST. Any gap of an hour or more gives DEFAULT.
                val type = if (sameNext && samePrevious && diff < 1) {
                    MessageBubbleType.IN_BETWEEN

                } else if (samePrevious && diff < 1) {
                    MessageBubbleType.FIRST

                } else if (sameNext && diff < 1) {
                    MessageBubbleType.LAST

                } else MessageBubbleType.DEFAULT

                // The type is stored on the message object before holder.bind, so it is already in
                // place when the row binds.
                pure.setBubbleType(type)
            }

            holder.bind(item)
        }
    }

    /**
     * viewType is the layout id returned by getItemViewType, and it is inflated directly. Each
     * incoming or outgoing layout pairs with its own holder and binding. Any layout not listed
     * throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            R.layout.list_item_incoming_attachment_message -> BubbleHolder(
                CommonHelpers.inflateBinding<FlexboxItemBinding>(parent, viewType), actor
            )

            R.layout.list_item_incoming_image_message -> BubbleHolder(
                CommonHelpers.inflateBinding<ImageItemBinding>(parent, viewType), actor
            )

            R.layout.list_item_incoming_text_message -> QuotedReplyHolder(
                CommonHelpers.inflateBinding(parent, viewType), actor, enabled
            )

            R.layout.list_item_incoming_templated_message -> TemplateMessageHolder(
                CommonHelpers.inflateBinding(parent, viewType), actor
            )

            R.layout.list_item_message_date_header -> ItemViewHolder(
                CommonHelpers.inflateBinding<TimestampBinding>(parent, viewType)
            )

            R.layout.list_item_incoming_system_message -> ItemViewHolder(
                CommonHelpers.inflateBinding<ProfileHeaderBinding2>(parent, viewType)
            )

            R.layout.list_item_outcoming_text_message -> MessageBubbleViewHolder(
                CommonHelpers.inflateBinding(parent, viewType), actor, enabled
            )

            R.layout.list_item_outcoming_image_message -> MessageBubbleHolder(
                CommonHelpers.inflateBinding<ProfileDetailsBinding2>(parent, viewType), actor
            )

            R.layout.list_item_outcoming_attachment_message -> MessageBubbleHolder(
                CommonHelpers.inflateBinding<FlexLabelsBinding>(parent, viewType), actor
            )

            R.layout.list_item_outcoming_templated_message -> MessageCardHolder(
                CommonHelpers.inflateBinding(parent, viewType), actor
            )


            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null item maps to list_item_outcoming_text_message, so that case must stay handled in
        // onCreateViewHolder.
        return item?.viewType(typeFactory) ?: R.layout.list_item_outcoming_text_message
    }

    /**
     * A shared ItemDiffCallback2 instance, cast to the item callback type the paging adapter
     * needs.
     */
    companion object {
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback2(19) as DiffUtil.ItemCallback<MessageViewItem>
    }
}
