package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import app.adapter.delegate.ItemDiffCallback2
import app.chat.ChatItem
import app.chat.items.ViewTypeAdapter
import app.model.ExecutorHolder
import app.ui.base.BaseViewHolder
import app.util.BindingInflater
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.home.chat.message.details.viewholders.DetailsHeaderItemVH
import com.melvedor.drarolio.ui.home.chat.message.details.viewholders.DetailsRecipientItemVH
import com.melvedor.drarolio.users.models.User

/**
 * The message details list (MessageDetailsFragment): the message's header, then the read and
 * delivery sections with their recipients. Each row is typed by its item's getViewType with
 * [typeFactory]; a tap on a recipient row passes that recipient to [onRecipientClick].
 */
class MessageAdapter(
    private val typeFactory: ChatItem,
    appExecutors: ExecutorHolder,
    private val onRecipientClick: (User) -> Unit,
) : ListAdapter<ViewTypeAdapter, BaseViewHolder>(
    // Diffing runs on the app's single background executor, as the other list adapters do
    AsyncDifferConfig.Builder(ItemDiffCallback2<ViewTypeAdapter>(21))
        .setBackgroundThreadExecutor(appExecutors.singleThreadExecutor)
        .build()
) {
    override fun getItemViewType(position: Int): Int = getItem(position).getViewType(typeFactory)

    /**
     * The view types are the rows' layout names; each is shown with the details layout whose
     * binding takes that row's item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        R.layout.item_date_header ->
            DetailsHeaderItemVH(BindingInflater.inflateBinding(parent, R.layout.list_item_message_details_header))
        R.layout.item_date_header_for_messate_template ->
            DetailsHeaderItemVH(BindingInflater.inflateBinding(parent, R.layout.list_item_message_details_header_for_message_template))
        R.layout.item_section_header ->
            DetailsHeaderItemVH(BindingInflater.inflateBinding(parent, R.layout.view_section_header))
        R.layout.item_recipient ->
            DetailsRecipientItemVH(BindingInflater.inflateBinding(parent, R.layout.list_item_message_details_recipient), onRecipientClick)
        else -> throw IllegalArgumentException("Invalid view type")
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
