/*
 * Lists message priority choices. Each row inflates the priority layout and binds one
 * MessagePriority together with the shared selector view model. Diffing uses a shared
 * ItemDiffCallback2 instance, and the executor holder is passed to the base adapter. Unlike the
 * attachment options adapter, this one sets no lifecycle owner on the binding.
 */
package recyclerAdapters

import androidx.databinding.ViewDataBinding
import android.view.ViewGroup
import app.ui.base.BindingListAdapter
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.ui.home.chat.message.MessagePrioritySelectorVM
import app.databinding.MessagePriorityBinding
import app.adapter.delegate.ItemDiffCallback2
import app.model.ExecutorHolder
import app.util.BindingInflater as CommonHelpers

class MessagePriorityAdapter(
    appExecutor: ExecutorHolder,
    private val viewModel: MessagePrioritySelectorVM
) : BindingListAdapter<Any?, ViewDataBinding>(
    DIFF_CALLBACK, appExecutor
) {
    override fun createBinding(parent: ViewGroup): MessagePriorityBinding {
        return  CommonHelpers.inflateBinding(parent, R.layout.list_item_message_priority_type)
    }

    override fun bindItem(binding: ViewDataBinding, item: Any?) {
        val b = binding as MessagePriorityBinding
        // Throws ClassCastException if an item is not a MessagePriority.
        b.setPriority(item as MessagePriority)
        b.setViewModel(viewModel)
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback2(20)
    }


}
