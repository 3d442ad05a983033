/*
 * Shows a list of Visitable items in a RecyclerView. Diffing runs on a single background thread,
 * and each item picks its view type by accepting the visitor. Unless emptyPlaceholder is set, the
 * adapter exposes at most one row, built from the first item; once the flag is set, every item
 * gets its own row. The listener is passed only to the header holder.
 */
package app.flow2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.ItemDiffCallback2
import app.adapters.MultiItemHolder
import app.binding.RowBinding
import app.databinding.ItemHeaderBinding
import app.legal.LegalResourceViewHolder
import app.model.ExecutorHolder
import app.ui.base.BaseViewHolder
import app.utils.ViewBindingInflater
import app.viewholders.DividerViewHolderFactory
import app.visitor.InviteVisitor
import app.visitor.Visitable

class VisitableListAdapter(
  appExecutors: ExecutorHolder,
  val visitor: InviteVisitor,
  val listener: (View, Any?) -> Unit,
) : ListAdapter<Visitable, RecyclerView.ViewHolder>(
  AsyncDifferConfig.Builder(diffCallback)
    .setBackgroundThreadExecutor(appExecutors.singleThreadExecutor)
    .build()
) {

  /**
   * Assigning this flag makes no notify call, so RecyclerView sees the new count only after a
   * later list submission or refresh.
   */
  var emptyPlaceholder = false

  // Only the first item is shown unless the flag is set.
  override fun getItemCount() =
    if (emptyPlaceholder || currentList.size <= 0) currentList.size else 1

  /**
   * With the flag off, position is ignored and item 0 sets the type, matching the single row
   * getItemCount reports. For example, a list of 5 items gives a count of 1 and a type taken from
   * item 0.
   */
  override fun getItemViewType(position: Int) = if (emptyPlaceholder) {
    getItem(position).accept(visitor)
  } else getItem(0).accept(visitor)

  /**
   * Every holder is cast to BaseViewHolder. With the flag off, position can only be 0, so
   * getItem(position) and getItem(0) agree.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      else -> (holder as BaseViewHolder).bind(getItem(position))
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      // These values must match what the visitor's accept returns; any other value throws
      // IllegalStateException.
      2131558800 -> MultiItemHolder(
        ViewBindingInflater.inflate(parent, 2131558644) as ItemHeaderBinding,
        listener
      )
      2131558820 -> DividerViewHolderFactory.create(parent)
      2131558875 -> LegalResourceViewHolder(
        RowBinding.inflate(LayoutInflater.from(parent.context), parent),
        1
      )
      else -> throw IllegalStateException("Unknown View Type")
    }
  }

  companion object {
    /**
     * One diff callback instance is shared by every adapter of this class.
     */
    val diffCallback = ItemDiffCallback2<Visitable>(10)
  }
}
