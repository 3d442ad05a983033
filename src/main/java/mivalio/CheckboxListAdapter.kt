/*
 * Lists CheckboxItem rows in a RecyclerView, each inflated from checkable_item and wrapped in a
 * CheckboxViewHolder. Assigning items goes through ObservableListProperty, which is given this
 * adapter. The form handler is kept so each holder can reach it when it sets up its click
 * callback.
 */
package mivalio

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.CheckboxItem
import app.databinding.CheckableItemBinding
import app.adapter.delegate.ObservableListProperty
import app.form.holders.FormHolder
import app.util.BindingInflater as CommonHelpers

class CheckboxListAdapter(handler: FormHolder) : RecyclerView.Adapter<CheckboxViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until a list is assigned.
     */
    var items: List<CheckboxItem> by ObservableListProperty(
        5,
        emptyList(),
        this
    )

    val handler: FormHolder

    init {
        this.handler = handler
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: CheckboxViewHolder, position: Int) {
        val item = this.items[position]
        val binding = holder.binding
        // The checked flag is set to true on every bind, before the item itself is set.
        binding.setChecked(true)
        binding.setItem(item)
        // Runs the binding now rather than on the next frame, so a recycled row never shows the
        // previous item's data.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxViewHolder {
        val layoutId = R.layout.checkable_item

        val binding = CommonHelpers.inflateBinding<CheckableItemBinding>(parent, layoutId)
        // The adapter is passed rather than the handler, and the holder reads handler from it.
        return CheckboxViewHolder(this, binding)
    }
}
