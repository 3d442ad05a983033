/*
 * Shows a HeaderItem's recipient and reports clicks with the last bound item; each bind sets 16dp
 * start and end padding, converted once at construction, and keeps the top and bottom padding.
 */
package app.list.holders

import app.databinding.ListItemBinding3
import app.settings.rows.HeaderItem
import app.ui.base.BaseViewHolder
import app.util.ClickUtils
import app.util.CommonUtils

class PaddedHolder(val binding: ListItemBinding3, val onClick: (HeaderItem) -> Unit) :
    BaseViewHolder(binding.getRoot()) {
    val padding: Int
    var mItem: HeaderItem? = null

    init {
        val context = binding.getRoot().context
        padding = CommonUtils.dpToPx(context, 16)
        // Clicks before the first bind find mItem null and are ignored.
        ClickUtils.setOnClick(binding.getRoot()) {
            val item = mItem
            if (item != null) {
                onClick.invoke(item)
            }
        }
    }

    override fun bind(item: Any) {
        val headerItem = item as HeaderItem
        mItem = headerItem
        binding.setModel(headerItem.recipient)
        val container = binding.getRoot()
        // start actually carries the top padding.
        val start = container.paddingTop
        val bottom = container.paddingBottom
        container.setPaddingRelative(padding, start, padding, bottom)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
