/*
 * Pages chat list items into a RecyclerView, using each item's layout resource id as its view
 * type, so one id picks both the holder class and the layout inflated for it. Chat rows get a
 * ChatViewHolder sharing the lifecycle owner, ChatListVM and multi-select LiveData given here.
 * Section headers get a plain ItemViewHolder. Binding passes the item to the holder's own bind.
 */
package chat.list

import androidx.recyclerview.widget.DiffUtil
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingDataAdapter
import app.adapter.delegate.ItemDiffCallback2
import app.adapters.ChatViewHolder
import app.chat.list.ChatListItem
import app.chat.list.ConversationNavigator
import app.databinding.MessageCardBinding2
import app.databinding.TaskTitleBinding
import app.hilt.fragment2.ItemViewHolder
import app.ui.base.BaseViewHolder
import app.util.BindingInflater as CommonHelpers
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.home.chat.ChatListVM

class ChatListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val actor: ChatListVM,
    private val multiSelectEnabled: MutableLiveData<Boolean>,
    private val helper: ConversationNavigator
) : PagingDataAdapter<ChatListItem, BaseViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = ItemDiffCallback2(17) as DiffUtil.ItemCallback<ChatListItem>
    }

    override fun getItemViewType(position: Int): Int {
        // Null items, such as paging placeholders not yet loaded, fall back to the chat row
        // layout.
        return getItem(position)?.resolveViewType(helper) ?: R.layout.list_item_chat
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        // Placeholder positions are not bound, so the holder keeps whatever it showed before.
        getItem(position)?.let(holder::bind)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any view type other than these two layouts throws, so resolveViewType must return one of
        // them.
        return when (viewType) {
            R.layout.list_item_chat -> ChatViewHolder(
                lifecycleOwner = lifecycleOwner,
                binding = CommonHelpers.inflateBinding(parent, viewType) as MessageCardBinding2,
                chatListVm = actor,
                multiSelectEnabled = multiSelectEnabled
            )

            R.layout.list_item_chat_section_header -> ItemViewHolder(
                CommonHelpers.inflateBinding(parent, viewType) as TaskTitleBinding
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
