/*
 * Supplies paged ShiftListItem rows to a list, where each row picks its layout through the factory
 * and that layout id doubles as the view type. onCreateViewHolder turns the two supported layout
 * ids into their holders and gives the summary holder the factory's actor. Any other id throws.
 */
package itemlist

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.melvedor.drarolio.R
import app.adapter.delegate.ItemDiffCallback2
import app.hilt.fragment2.ItemViewHolder
import app.ui.base.BaseViewHolder
import app.ui.holders.ItemViewHolder2
import app.util.BindingInflater as CommonHelpers
import app.databinding.ItemSummaryBinding
import app.databinding.TextItemBinding
import shiftitems.ShiftListItem
import shiftfactory.ShiftsAdapterFactory

class ItemListAdapter(private val factory: ShiftsAdapterFactory) :
    PagingDataAdapter<ShiftListItem, BaseViewHolder>(DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        // A row that is not loaded yet gives null here and throws instead of getting a placeholder
        // type.
        return e(position)?.getViewType(factory)
            ?: throw IllegalStateException("Invalid view type")
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Rows that are not loaded yet are left unbound.
        e(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The view type is a layout resource id, so it is inflated directly.
        return when (viewType) {
            R.layout.view_h3_title -> ItemViewHolder(
                CommonHelpers.inflateBinding(parent, viewType) as TextItemBinding
            )

            R.layout.list_item_schedule_shift -> ItemViewHolder2(
                CommonHelpers.inflateBinding(parent, viewType) as ItemSummaryBinding,
                factory.actor
            )

            else -> throw IllegalStateException("Invalid view type")
        }
    }

    /** The row at [position], or null while it is not loaded. */
    private fun e(position: Int) = getItem(position)

    companion object {
        private val DIFF_CALLBACK = ItemDiffCallback2<ShiftListItem>(28)
    }
}
