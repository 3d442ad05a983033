/*
 * Shows Visitable items in a RecyclerView, with holder sets chosen by mode. Mode 0 pairs the
 * content diff callback with label, divider and legal-resource holders. Mode 1 pairs the child
 * diff callback with list-item, status-text and divider holders. Any other mode uses the content
 * callback with mode 1's holders. Items pick their view type through the visitor, binding always
 * goes through BaseViewHolder.bind, and diffing runs on the single background executor.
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
import app.databinding.LabelBinding
import app.databinding.ListItemBinding
import app.databinding.StatusTextBinding
import app.hilt.fragment2.ItemViewHolder
import app.legal.LegalResourceViewHolder
import app.model.ExecutorHolder
import app.ui.base.BaseViewHolder
import app.ui.holders.ItemViewHolder2
import app.utils.ViewBindingInflater
import app.viewholders.DividerViewHolderFactory
import app.visitor.InviteVisitor
import app.visitor.Visitable
import kotlin.jvm.internal.AdaptedFunctionReference

class VisitableMultiTypeAdapter(
  appExecutors: ExecutorHolder,
  val visitor: InviteVisitor,
  listener: (View, Any?) -> Unit,
  val mode: Int
) : ListAdapter<Visitable, RecyclerView.ViewHolder>(
  AsyncDifferConfig.Builder(
    if (mode == 1) childDiffCallback else contentDiffCallback
  )
  .setBackgroundThreadExecutor(appExecutors.singleThreadExecutor)
  .build()
) {

  // Outside mode 1 the listener must be an adapted function reference.
  val listener: Function<*> = if (mode == 1) listener else listener as AdaptedFunctionReference

  /**
   * Both branches ask the item's accept for the type, so the view type does not depend on mode;
   * mode matters only when holders are created.
   */
  override fun getItemViewType(position: Int): Int {
    return when (mode) {
      0 -> getItem(position).accept(visitor)
      else -> getItem(position).accept(visitor)
    }
  }

  /**
   * Every holder created below is bound through the BaseViewHolder cast, whatever the mode.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (mode) {
      0 -> (holder as BaseViewHolder).bind(getItem(position))
      else -> (holder as BaseViewHolder).bind(getItem(position))
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // The listener was already checked or cast at construction, so the casts below only narrow it
    // to the type each holder takes.
    val callback = listener
    return when (mode) {
      0 -> {
        when (viewType) {
          2131558800 -> {
            // Mode 0 requires an AdaptedFunctionReference at construction; here it is cast back to
            // the two-argument function type that MultiItemHolder takes.
            val reference = callback as AdaptedFunctionReference
            // The inflated layout id equals the view type, and the result must be a LabelBinding
            // or the cast throws.
            val binding = ViewBindingInflater.inflate(parent, 2131558800) as LabelBinding
            MultiItemHolder(binding, reference as (View, Any?) -> Unit)
          }
          2131558820 -> DividerViewHolderFactory.create(parent)
          2131558875 -> LegalResourceViewHolder(
            RowBinding.inflate(LayoutInflater.from(parent.context), parent),
            1
          )
          else -> throw IllegalStateException("Unknown View Type")
        }
      }
      else -> {
        when (viewType) {
          // The view type doubles as the layout id to inflate, and the result must be a
          // ListItemBinding.
          2131558635 -> {
            val itemListener = callback as (View, Any?) -> Unit
            val binding = ViewBindingInflater.inflate(parent, viewType) as ListItemBinding
            ItemViewHolder2(binding, itemListener)
          }
          // The status-text holder gets no listener, unlike the list-item holder.
          2131558636 -> ItemViewHolder(ViewBindingInflater.inflate(parent, viewType) as StatusTextBinding)
          2131558820 -> DividerViewHolderFactory.create(parent)
          else -> throw IllegalStateException("Unknown View Type")
        }
      }
    }
  }

  companion object {
    /**
     * Each adapter picks one of these two shared callbacks in its constructor from mode, and the
     * choice cannot change later.
     */
    val contentDiffCallback = ItemDiffCallback2<Visitable>(11)

    val childDiffCallback = ItemDiffCallback2<Visitable>(13)
  }
}
