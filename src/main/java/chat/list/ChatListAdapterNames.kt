package chat.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.chat.list.ChatListItem
import app.chat.list.ConversationNavigator
import app.databinding.MessageCardBinding2
import app.ui.adapter.ItemViewFactory
import com.melvedor.drarolio.ui.home.chat.ChatListVM

/*
 * Names the conversation list adapter builds its rows and reads their view types by.
 */

/** The row's view type: its layout id (each row names its own layout). */
internal fun ChatListItem.resolveViewType(navigator: ConversationNavigator) = getLayoutId(ItemViewFactory())

/** A conversation row's holder, with the argument names the adapter passes. */
internal fun ChatViewHolder(
    lifecycleOwner: LifecycleOwner,
    binding: MessageCardBinding2,
    chatListVm: ChatListVM,
    multiSelectEnabled: MutableLiveData<Boolean>,
) = app.adapters.ChatViewHolder(lifecycleOwner, binding, chatListVm, multiSelectEnabled)
