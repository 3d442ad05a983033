package com.melvedor.drarolio.ui.settings.status.dialog

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.databinding.PeriodPresetItemBinding
import app.ui.base.BindingListAdapter
import app.unavailability.UnavailabilityPeriodItem
import app.util.BindingInflater
import com.melvedor.drarolio.R

/**
 * The preset rows of the unavailability period picker (list_item_unavailability_time); a tap on a row goes to
 * [onOptionClick] with its item.
 */
class UnavailabilityPeriodAdapter(
    private val onOptionClick: (UnavailabilityPeriodItem) -> Unit,
) : BindingListAdapter<UnavailabilityPeriodItem, PeriodPresetItemBinding>(PeriodDiff, null) {

    /** The rows shown: setting [Options.value] shows the new list. */
    inner class Options {
        var value: List<UnavailabilityPeriodItem>
            get() = currentList
            set(items) = submitList(items)
    }

    val options = Options()

    override fun createBinding(parent: ViewGroup): PeriodPresetItemBinding =
        BindingInflater.inflateBinding(parent, R.layout.list_item_unavailability_time)

    override fun bindItem(binding: PeriodPresetItemBinding, item: UnavailabilityPeriodItem) {
        binding.setItem(item)
        // Bound first, so the row's own click listener (set on its first binding) gives way to this one.
        binding.executePendingBindings()
        binding.root.setOnClickListener { onOptionClick(item) }
    }

    /** Rows are the same preset by item id; their contents by equality. */
    private object PeriodDiff : DiffUtil.ItemCallback<UnavailabilityPeriodItem>() {
        override fun areItemsTheSame(oldItem: UnavailabilityPeriodItem, newItem: UnavailabilityPeriodItem) =
            oldItem.itemId == newItem.itemId

        override fun areContentsTheSame(oldItem: UnavailabilityPeriodItem, newItem: UnavailabilityPeriodItem) =
            oldItem == newItem
    }
}
