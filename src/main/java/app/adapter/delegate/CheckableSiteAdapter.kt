/*
 * Shows a list of CheckableSite entries as checkbox rows. Replacing the list redraws every row.
 * Each row's view holder toggles its own entry and then reports the change through
 * onCheckedChange.
 */
package app.adapter.delegate

import app.databinding.CheckableBinding
import app.util.inflateBinding
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.CheckableSite
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates

class CheckableSiteAdapter(
    val onCheckedChange: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment redraws all rows, even when the new list equals the old one. Toggling a row
     * changes the entry in place and does not reassign the list, so a toggle does not trigger a
     * full redraw.
     */
    var items by Delegates.observable(emptyList<CheckableSite>()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = parent.inflateBinding<CheckableBinding>(R.layout.item_site_checkable)
        // The title can't take clicks or focus and has no background, so a touch on it goes to the
        // row root, where the view holder listens for clicks.
        binding.data.title.run {
            isClickable = false
            isFocusable = false
            background = null
        }
        binding.checkbox.background =
            ContextCompat.getDrawable(binding.root.context, R.drawable.ic_check)
        return CheckableSiteViewHolder(binding, onCheckedChange)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as CheckableSiteViewHolder).bind(items[position])
    }

}
