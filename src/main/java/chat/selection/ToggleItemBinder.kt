/*
 * Binds status presets into toggle-image rows, diffed by ChatItemDiffCallback on the supplied
 * executors, and passes each row click with its preset to clickHandler.
 */
package chat.selection

import android.view.View
import android.view.ViewGroup
import app.databinding.ToggleImageBinding
import app.model.ExecutorHolder
import app.model.StatusPreset
import app.ui.base.BindingListAdapter
import app.util.ClickUtils
import app.util.BindingInflater as CommonHelpers
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.widget.ToggleImageButton

class ToggleItemBinder constructor(
    appExecutors: ExecutorHolder,
    internal val clickHandler: (StatusPreset, View) -> Unit
) : BindingListAdapter<StatusPreset, ToggleImageBinding>(ChatItemDiffCallback,
    appExecutors
) {
    /**
     * Set to the toggle button of the most recently bound checked row; binding an unchecked row
     * leaves it unchanged.
     */
    var toggleButton: ToggleImageButton? = null

    override fun createBinding(parent: ViewGroup) =
        CommonHelpers.inflateBinding(parent, R.layout.list_item_status_preset) as ToggleImageBinding

    override fun bindItem(
        binding: ToggleImageBinding, item: StatusPreset
    ) {
        binding.viewModel = item
        if (item.isChecked) toggleButton = binding.mToggleButton
        // The listener captures this bind's item, so a recycled view reports the preset it was
        // last bound to.
        ClickUtils.setOnClick(binding.root) { view: View ->
            clickHandler.invoke(item, view)
        }
    }

    /** Shows [items] (the list adapter's submitList), under the name the status screens' collectors call. */
    fun setItems(items: List<StatusPreset>) = submitList(items)
}
