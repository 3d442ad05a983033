/*
 * Backs an on-call RecyclerView list. Each item picks its own view type by answering typeVisitor
 * through IdLookup, and that view type is also a layout resource that decides which binding and
 * holder onCreateViewHolder builds. onBindViewHolder then passes the item to the holder's bind.
 * The formatter, listener and timestamp go into the holders, so rows can format times and report
 * actions to the view model.
 */
package app.hilt.fragment2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.oncall.OnCallFragmentVM
import app.compat.Clocks
import app.conversation.ConversationViewHolder
import app.adapter.delegate.ItemDiffCallback2
import app.models.roster.IdLookup
import app.models.roster.Visitor
import app.api.errors.ExpiryDate
import app.ui.base.BaseViewHolder
import app.ui.holders.ItemViewHolder2
import app.notes.ui.ScheduleViewHolder
import databinding.ItemMessageTemplateBinding as ConversationBuilder
import app.util.inflateBinding
import app.databinding.OnCallDepartmentBinding
import app.databinding.OnCallHeaderBinding
import app.databinding.OnCallBinding2
import java.time.format.DateTimeFormatter

class OnCallAdapter(
    @JvmField val typeVisitor: Visitor,
    @JvmField val listener: OnCallFragmentVM,
    @JvmField val formatter: DateTimeFormatter
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * This is read from the clock once, when the adapter is built, and handed to every schedule
     * holder. All rows with notes therefore share one moment, and it is not refreshed when new
     * lists are submitted.
     */
    @JvmField
    val timestamp: ExpiryDate = ExpiryDate(Clocks.now("instant(...)"))

    override fun getItemViewType(index: Int): Int {
        val item = getItem(index)
        // Every item must implement IdLookup or this cast throws ClassCastException. The returned
        // id must be one of the layouts that onCreateViewHolder recognises.
        return (item as IdLookup).lookupId(typeVisitor)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder created below must extend BaseViewHolder, or this cast fails at bind time.
        val item = getItem(position)
        (holder as BaseViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The section title layout is handled before the when. Its row is inflated through
        // ConversationBuilder with a LayoutInflater rather than through inflateBinding.
        if (viewType == R.layout.item_section_title) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ConversationBuilder.inflate(inflater, parent)
            return ConversationViewHolder(binding, 0)
        }

        val listener = this.listener
        // Any view type not matched here or above ends in IllegalStateException. A new row layout
        // must therefore be returned by the item's lookupId and also be handled in this when.
        return when (viewType) {
            R.layout.list_item_oncall_department -> {
                val binding = inflateBinding<OnCallDepartmentBinding>(parent, viewType)
                ItemViewHolder2(binding, listener)
            }

            R.layout.list_item_oncall_favorite_role -> {
                val binding = inflateBinding<OnCallHeaderBinding>(parent, viewType)
                ItemViewHolder2(binding, listener)
            }

            R.layout.list_item_oncall_favorite_role_with_notes -> {
                val binding = inflateBinding<OnCallBinding2>(parent, viewType)
                ScheduleViewHolder(
                    parent,
                    binding,
                    this.formatter,
                    this.listener,
                    this.timestamp
                )
            }

            else -> throw IllegalStateException("Unknown View Type")
        }
    }

    companion object {
        /**
         * This is passed to the ListAdapter constructor, so DiffUtil uses it to decide which rows
         * are the same item and which have changed contents when a new list is submitted.
         */
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback2(2)
    }
}
