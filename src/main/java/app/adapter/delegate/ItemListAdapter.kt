/*
 * Shows a list of CheckboxItem rows, each inflated from the toggle_item layout into an
 * ItemViewHolder. Assigning items goes through an ObservableListProperty with type 0, which diffs
 * the old and new lists and pushes the row changes to this adapter.
 */
package app.adapter.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.callback.ActionHandler
import app.databinding.ToggleItemBinding
import app.ui.holders.ItemViewHolder
import app.util.inflateBinding
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.CheckboxItem

class ItemListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type 0 makes afterChange cast this adapter to ItemListAdapter. The property already holds
     * the new list when updates are dispatched, so getItemCount agrees with them.
     */
    val delegate = ObservableListProperty(0, emptyList<CheckboxItem>(), this)

    var items: List<CheckboxItem> by delegate

    var selectedItem: CheckboxItem? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val handler = ActionHandler(this, 2)
        val binding = parent.inflateBinding(R.layout.toggle_item) as ToggleItemBinding
        return ItemViewHolder(binding, handler)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val actionHolder = holder as ItemViewHolder
        val item = items[position]
        actionHolder.item = item
        actionHolder.binding.item = item
    }
}
