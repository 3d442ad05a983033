package app.conversation

import app.ui.base.BaseViewHolder
import databinding.ItemMessageTemplateBinding

/**
 * Row of the on-call list for item_message_template (OnCallAdapter builds it with [kind] 0). The
 * layout is a bare view with no children, so binding an item leaves the row as inflated.
 */
class ConversationViewHolder(
    @JvmField val binding: ItemMessageTemplateBinding,
    @JvmField val kind: Int,
) : BaseViewHolder(binding.root) {

    override fun bind(item: Any?) {
        // Nothing of the item is shown: the row only takes its place in the list.
    }
}
