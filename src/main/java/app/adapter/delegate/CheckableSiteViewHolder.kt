/*
 * Binds one CheckableSite to a checkbox row. A click on the row flips the entry's isChecked,
 * copies the new value to the checkbox and then calls onCheckedChange.
 */
package app.adapter.delegate

import app.databinding.CheckableBinding
import app.ext.click
import app.ui.base.BaseViewHolder
import com.melvedor.drarolio.common.widget.models.CheckableSite

class CheckableSiteViewHolder(
    val binding: CheckableBinding,
    val onCheckedChange: () -> Unit
) : BaseViewHolder(binding.root) {

    var site: CheckableSite? = null

    init {
        binding.root.click {
            // A click before the first bind does nothing because site is still null. The entry
            // object itself is changed, so the adapter's list holds the new state.
            site?.let {
                it.isChecked = !it.isChecked
                binding.checkbox.isChecked = it.isChecked
                onCheckedChange()
            }
        }
    }

    override fun bind(item: Any) {
        // An item that is not a CheckableSite throws ClassCastException.
        bind(item as CheckableSite)
    }

    fun bind(item: CheckableSite) {
        site = item
        binding.data.title.text = item.site.name
        binding.checkbox.isChecked = item.isChecked
    }

}
