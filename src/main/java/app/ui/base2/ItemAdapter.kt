/*
 * Shows a list of SettingsItem rows in a RecyclerView. Each row gives its own stable id and,
 * through the factory, its view type. onCreateViewHolder maps that type to a holder built on an
 * inflated binding, and onBindViewHolder then hands the row to that holder as a BaseViewHolder.
 * List updates go through ListAdapter's differ, which the companion object sets up.
 */
package app.ui.base2

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.delegate.ItemDiffCallback2
import app.adapters.MultiItemHolder
import databinding.DividerBinding as CalendarDayBinding
import app.hilt.fragment2.ItemViewHolder
import app.list.holders.ItemHolder
import app.list.holders.PaddedHolder
import app.settings.rows.HeaderItem
import app.settings.rows.SettingsItem
import app.settings.rows.SettingsRowFactory
import app.ui.base.BaseViewHolder
import app.ui.holders.ItemViewHolder2
import app.util.inflateBinding
import app.databinding.WidgetBindingBase
import app.models.roster.Site
import app.databinding.PairTextBinding
import app.databinding.SwitchItemBinding
import app.databinding.TextViewBinding
import app.databinding.BaseProfileSummaryBinding
import java.util.concurrent.Executors

class ItemAdapter(val factory: SettingsRowFactory, val clickListener: (Function1<View, Unit>)) :
    ListAdapter<SettingsItem, RecyclerView.ViewHolder>(diffConfig) {

    init {
        // Stable ids let RecyclerView match views across updates, so stableId() must return the
        // same value for the same row on every call.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int) = getItem(position).stableId()
    /**
     * Every type returned here needs a matching branch in onCreateViewHolder, or creation throws
     * IllegalStateException.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewType(factory)

    /**
     * Every holder made in onCreateViewHolder must extend BaseViewHolder, or this cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as BaseViewHolder).bind(getItem(position))

    // The listener is called with the clicked row, so each holder takes it typed as its own row.
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types are either layout ids or fixed row codes
        return when (viewType) {
            // This is the only branch that inflates the view itself and then binds it with
            // CalendarDayBinding, instead of calling inflateBinding.
            2131558820 -> {
                val inflater = LayoutInflater.from(parent.context)
                ItemViewHolder2(CalendarDayBinding.bind(inflater.inflate(2131558820, parent, false)))
            }
            // The listener is cast without a check so that it takes a HeaderItem.
            2131558853 -> PaddedHolder(parent.inflateBinding<BaseProfileSummaryBinding>(viewType), clickListener as (HeaderItem) -> Unit)
            // ItemHolder gets no click listener, only the fixed argument 0.
            2131558882 -> ItemHolder(parent.inflateBinding<SwitchItemBinding>(viewType), 0)
            // Fixed row codes are not layout ids, so the layout to inflate is given explicitly
            // instead of using viewType.
            10 -> ItemViewHolder2(parent.inflateBinding<TextViewBinding>(2131558798))
            // Several codes share one layout and differ only in the trailing number passed to
            // MultiItemHolder. For example, 170 passes 9 and 171 passes 10, both with the same
            // layout.
            11 -> MultiItemHolder(parent.inflateBinding<WidgetBindingBase>(2131558806), clickListener)
            12 -> MultiItemHolder(parent.inflateBinding<TextViewBinding>(2131558798), clickListener, 12)
            13 -> ItemViewHolder(parent.inflateBinding<TextViewBinding>(2131558798), clickListener as (Site) -> Unit)
            14 -> MultiItemHolder(parent.inflateBinding<PairTextBinding>(2131558803), clickListener, 5)
            15 -> MultiItemHolder(parent.inflateBinding<PairTextBinding>(2131558803), clickListener, 4)
            170 -> MultiItemHolder(parent.inflateBinding<TextViewBinding>(2131558798), clickListener, 9)
            171 -> MultiItemHolder(parent.inflateBinding<TextViewBinding>(2131558798), clickListener, 10)
            172 -> MultiItemHolder(parent.inflateBinding<TextViewBinding>(2131558798), clickListener, 3)
            173 -> MultiItemHolder(parent.inflateBinding<TextViewBinding>(2131558798), clickListener, 8)
            174 -> MultiItemHolder(parent.inflateBinding<TextViewBinding>(2131558798), clickListener, 7)
            186 -> ItemViewHolder2(parent.inflateBinding<PairTextBinding>(2131558803))
            187 -> MultiItemHolder(parent.inflateBinding<TextViewBinding>(2131558798), clickListener, 6)
            188 -> MultiItemHolder(parent.inflateBinding<TextViewBinding>(2131558798), clickListener, 11)
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    /**
     * These values are created once and shared by every ItemAdapter, including the single diff
     * thread.
     */
    companion object {
        // ItemDiffCallback2's settings-row kind (14): rows by isTheSame, contents by equality
        @Suppress("UNCHECKED_CAST")
        private val settingsDiff = ItemDiffCallback2(14) as DiffUtil.ItemCallback<SettingsItem>

        // Diffing runs on its own single background thread
        val diffConfig: AsyncDifferConfig<SettingsItem> =
            AsyncDifferConfig.Builder<SettingsItem>(settingsDiff)
                .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
                .build()
    }

}
