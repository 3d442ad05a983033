/*
 * Shows a list of SettingsBaseViewModel items, diffed in the background, with a view holder picked
 * for each item. Each item reports its own view type through getPrivilegeRank with the shared type
 * factory. onCreateViewHolder turns that number into a binding and a holder, and onBindViewHolder
 * hands the item to that holder's bind. The view type number is also passed to inflateBinding as
 * the layout, so the number an item reports must match a layout its holder can bind.
 */
package fenredor

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import app.ui.base.BaseViewHolder
import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorVM
import app.databinding.FenreDorBinding
import app.databinding.FenreDorBinding2
import databinding.ItemBinding
import databinding.ItemBinding2
import app.databinding.TextViewBinding
import app.databinding.MessageTextBinding
import app.databinding.SwitchItemBinding
import app.adapter.delegate.ItemDiffCallback2
import app.model.ExecutorHolder
import app.itemtypes.ItemViewTypeFactory
import app.form.holders.SimpleHolder
import app.list.holders.ItemHolder
import chatsettings.SettingsBaseViewModel
import app.ui.holders.ItemViewHolder2
import app.util.BindingInflater as CommonHelpers

class FenreDorAdapter(appExecutors: ExecutorHolder, val actor: FenreDorVM, val typeFactory: ItemViewTypeFactory ) :
    ListAdapter<SettingsBaseViewModel, BaseViewHolder>(
        // Diffing runs on the app's executor, or on the shared default pool when it has none
        AsyncDifferConfig.Builder(diffCallback)
            .setBackgroundThreadExecutor(appExecutors.singleThreadExecutor)
            .build()
    ) {
    /**
     * The item decides its own type, and any value not listed in onCreateViewHolder makes it throw
     * IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).getPrivilegeRank(typeFactory)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
         // The first three types build ItemViewHolder2 with the actor, so those rows can reach the
         // view model. The last two build holders that take only the binding and a fixed 1.
         return when(viewType) {
            2131558600 -> {
                val  binding = CommonHelpers.inflateBinding<ItemBinding>(parent,viewType)
                ItemViewHolder2(binding,actor)
            }
            2131558601 -> {
                val  binding = CommonHelpers.inflateBinding<ItemBinding2>(parent,viewType)
                ItemViewHolder2(binding,actor)
            }
             2131558798 -> {
                 val  binding = CommonHelpers.inflateBinding<TextViewBinding>(parent,viewType)
                 ItemViewHolder2(binding,actor)
             }
             2131558873 -> {
                val binding = CommonHelpers.inflateBinding<MessageTextBinding>(parent,viewType)
                 SimpleHolder(binding, 1)
            }
             2131558882 -> {
                val binding = CommonHelpers.inflateBinding<SwitchItemBinding>(
                    parent,
                    viewType
                )
                 ItemHolder(binding, 1)
            }
            else ->  throw IllegalArgumentException("Invalid view type")
         }
     }

    /**
     * Binding is left entirely to the holder, which receives the raw item from the current list.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
    /**
     * One diff callback, shared by every instance of this adapter.
     */
    companion object {
        private  val diffCallback = ItemDiffCallback2<SettingsBaseViewModel>(27)
    }
}
