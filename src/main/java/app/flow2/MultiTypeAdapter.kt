/*
 * Displays a mixed list of Visitable items in a RecyclerView. Each item's view type is the layout
 * resource id returned by its accept(visitor) call. onCreateViewHolder turns that id into a holder
 * over the inflated layout, and onBindViewHolder passes the item to holder.bind. List diffs are
 * computed on the ExecutorHolder's singleThreadExecutor.
 */
package app.flow2

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import app.adapter.delegate.ItemDiffCallback2
import app.adapters.DividerViewHolder
import app.adapters.create
import app.databinding.FieldButtonBinding
import app.databinding.ProfileDateFieldBinding
import app.databinding.ProfileFieldDropdownBinding
import app.databinding.ProfileFieldTextBinding
import app.databinding.ProfilePhoneFieldBinding
import app.databinding.StatusTextBinding
import app.hilt.fragment2.ItemViewHolder
import app.model.ExecutorHolder
import app.flow2.holders.BaseViewHolder
import app.ui.holders.ItemViewHolder2
import app.util.inflateBinding
import app.visitor.Visitable
import app.visitors.AddressVisitor
import com.melvedor.drarolio.R

class MultiTypeAdapter(
    appExecutors: ExecutorHolder,
    private val visitor: AddressVisitor
) :
    ListAdapter<Visitable, BaseViewHolder<Visitable>>(createConfig(appExecutors)) {
        /**
         * The visitor must map every item to one of the layouts handled in onCreateViewHolder; any
         * other value reaches the error branch there when the holder is created.
         */
        override fun getItemViewType(position: Int): Int {
            return (this.getItem(position) as Visitable).accept(visitor)
        }

        override fun onBindViewHolder(holder: BaseViewHolder<Visitable>, position: Int) {
            val item = this.getItem(position)
            holder.bind(item)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<Visitable> {

            // viewType is itself the layout id, so it is passed straight to inflateBinding; each
            // binding class has to match the layout it is paired with.
            return when (viewType) {
                R.layout.field_button -> ItemViewHolder(
                    parent.inflateBinding<FieldButtonBinding>(viewType)
                )
                R.layout.divider -> DividerViewHolder.create(parent)
                R.layout.status_text -> ItemViewHolder(
                    parent.inflateBinding<StatusTextBinding>(viewType)
                )
                R.layout.profile_phone_field -> ItemViewHolder2(
                    parent.inflateBinding<ProfilePhoneFieldBinding>(viewType)
                )
                R.layout.profile_date_field -> ItemViewHolder2(
                    parent.inflateBinding<ProfileDateFieldBinding>(viewType)
                )
                R.layout.profile_field_dropdown -> ItemViewHolder2(
                    parent.inflateBinding<ProfileFieldDropdownBinding>(viewType)
                )
                R.layout.profile_field_text -> ItemViewHolder2(
                    parent.inflateBinding<ProfileFieldTextBinding>(viewType)
                )

                else -> error("Unknown View Type")
            }
        }


    companion object {
        /**
         * Held in the companion object, so one callback instance serves every adapter and every
         * config built below.
         */
        val DIFF_CALLBACK = ItemDiffCallback2<Visitable>(6)
        private fun createConfig(appExecutors: ExecutorHolder): AsyncDifferConfig<Visitable> {
            // Replaces the differ's default background executor, so diffs for this adapter run on
            // appExecutors.singleThreadExecutor.
            return AsyncDifferConfig.Builder(DIFF_CALLBACK)
                .setBackgroundThreadExecutor(appExecutors.singleThreadExecutor)
                .build()
        }
    }
}
