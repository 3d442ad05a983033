/*
 * Shows TitleSubtitleItem entries in a BindingListAdapter. Each row inflates one layout into
 * TitleSubtitleBinding3, and bindItem hands the item to that binding's item variable. The
 * no-argument constructor uses the companion's ItemDiffCallback2 of kind 0 and passes no executor
 * holder.
 */
package app.adapter.delegate

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.databinding.TitleSubtitleBinding
import app.databinding.TitleSubtitleBinding3
import app.model.ExecutorHolder
import app.ui.base.BindingListAdapter
import app.util.BindingInflater as CommonHelpers
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.TitleSubtitleItem

class WidgetAdapterDelegate(
    diffCallback: DiffUtil.ItemCallback<Any>,
    backgroundExecutorHolder: ExecutorHolder?
) : BindingListAdapter<Any, ViewDataBinding>(diffCallback, backgroundExecutorHolder) {

    /** With the adapter's own item diff (which takes any item) and the shared diff executor. */
    @Suppress("UNCHECKED_CAST")
    constructor() : this(diffCallback as DiffUtil.ItemCallback<Any>, null)

    companion object {
        @JvmField
        val diffCallback = ItemDiffCallback2(0)
    }

    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        // The cast fixes the binding class, and bindItem casts it back, so both places must name
        // TitleSubtitleBinding3.
        return CommonHelpers.inflateBinding(parent, R.layout.view_h3_title_with_subtitle) as TitleSubtitleBinding3
    }

    override fun bindItem(binding: ViewDataBinding, item: Any) {
        val b = binding as TitleSubtitleBinding3
        // Every item must be a TitleSubtitleItem, which matches the kind-0 diff callback; any
        // other item throws ClassCastException here.
        val titleItem = item as TitleSubtitleItem
        b.item = titleItem
    }

}
