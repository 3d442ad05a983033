package app.ui.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.member.AddFieldOption
import app.database.update.DispatchingLambda
import app.databinding.ActionButtonBinding
import app.databinding.ItemStatusBinding
import app.fieldlist.ItemViewHolder
import app.fieldlist.container
import app.fieldlist.setItem
import app.flow2.MultiClickListener
import app.loadstate.LoadStateError
import app.loadstate.LoadStateLoading
import app.loadstate.LoadStateNotLoading
import app.state.LoadState
import app.util.BindingInflater as CommonHelpers

/**
 * Each instance shows one kind of row, chosen by its constructor: 0 is the load-state footer, 1 is
 * AddFieldOption items and 2 is date-picker months. The types of source and listener follow that
 * choice, so each cast below is valid only in its own viewType branch.
 * The date-picker kind (materialdatetimepicker's month adapter) stands in MultiViewAdapterInternals.
 */
class MultiViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * MultiViewAdapter is a multi-purpose adapter to display corresponding ViewHolders in [viewType]'s.
     */

    val viewType: Int
    var source: Any? = null
    var listener: Any? = null


    /**
     * Create a new [MultiViewAdapter] to show the load state.
     *
     * @param retryHandler handles the retry button click.
     * */
    constructor(retryHandler: Action) {
        // Starts not loading, so no footer row shows until setLoadState reports loading or an
        // error.
        viewType = RetryViewHolder.viewType
        source = LoadStateNotLoading(false)
        listener = retryHandler
    }

    /**
     * Create a new [MultiViewAdapter] to show list items.
     *
     * @param items items to show.
     * @param listener handles the item click.
     * */
    constructor(items: List<AddFieldOption>, listener: DispatchingLambda) {
        viewType = 1
        source = items
        this.listener = listener
    }



    /**
     * Only loading and error states take a row; a not-loading state shows nothing.
     */
    fun showsFooter(loadState: LoadState) = loadState is LoadStateError || loadState is LoadStateLoading


    /**
     * Only for the load-state adapter, where source is already a LoadState. The footer is always
     * position 0, so its old and new visibility pick remove, insert or change; two states without
     * a footer notify nothing.
     */
    fun setLoadState(loadState: LoadState) {
        if (source != loadState) {
            val wasFooter: Boolean = showsFooter(source as LoadState)
            val isFooter: Boolean = showsFooter(loadState)

            if (wasFooter && !isFooter) {
                notifyItemRemoved(0)
            }
            else if (isFooter && !wasFooter) {
                notifyItemInserted(0)
            }
            else if (wasFooter && isFooter) {
                notifyItemChanged(0)
            }

            source = loadState
        }
    }


    override fun getItemId(position: Int): Long {
        if (viewType == 2) {
            // There is one row per month, so the position serves as a stable id.
            return position.toLong()
        }
        return super.getItemId(position)
    }

    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> {
                if (showsFooter(source as LoadState)) 1 else 0
            }

            1 -> {
                (source as List<AddFieldOption>).size
            }

            else -> {
                throw IllegalStateException("No rows of view type $viewType")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        when (viewType) {
            0 -> {
                return 0
            }
        }
        return super.getItemViewType(position)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            // Load state: show retry button
            0 -> {
                val loadState: LoadState = source as LoadState
                val holder: RetryViewHolder = (holder as RetryViewHolder)
                val binding: ActionButtonBinding = holder.binding
                binding.setAction(holder.retryHandler)
                val isError: Boolean = loadState is LoadStateError
                binding.setShowRetryButton(isError)
                binding.setShowErrorMessage(isError)
                binding.setShowLoading(loadState is LoadStateLoading)
                if (isError) {
                    binding.setErrorMessage(binding.root.context.getString(2132017884))
                }
                binding.executePendingBindings()
            }

            // Show list items
            1 -> {
                val item: AddFieldOption = (source as List<AddFieldOption>)[position]
                val holder: ItemViewHolder = holder as ItemViewHolder

                holder.binding.setItem(item)
                holder.binding.container.setOnClickListener(MultiClickListener(1,holder,item))
            }

            else -> {
                throw IllegalStateException("No rows of view type $viewType")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Switches on the adapter's viewType, not the parameter, because one instance only ever
        // builds one kind of holder.
        when (this.viewType) {
            0 -> {
                return RetryViewHolder(
                    CommonHelpers.inflateBinding(parent, 2131558866) as ActionButtonBinding,
                    listener as Action
                )
            }

            1 -> {
                return ItemViewHolder(
                    CommonHelpers.inflateBinding(parent, 2131558617) as ItemStatusBinding,
                    listener as DispatchingLambda
                )
            }

            else -> {
                throw IllegalStateException("No rows of view type ${this.viewType}")
            }
        }
    }

}
