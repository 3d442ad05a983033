/*
 * Backs a PowerSpinner dropdown with Site items kept by ListAdapter. Each row is an ItemViewHolder
 * built on the option binding. A row click passes the holder's bindingAdapterPosition to
 * onItemSelected. That method records the selection, sends the site's name to the spinner view,
 * then reports the old and new index and item to the listener. The PowerSpinnerInterface members
 * route to the same field and methods.
 */
package app.hilt.fragment2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.skydoves.powerspinner.PowerSpinnerView

import app.ui.base.BaseViewHolder
import app.adapter.delegate.ItemDiffCallback2
import app.models.roster.Site
import com.skydoves.powerspinner.databinding.PowerspinnerItemDefaultPowerBinding as ButtonBinding
import com.skydoves.powerspinner.PowerSpinnerInterface
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import app.ui.click.setClickListener

class PowerSpinnerAdapter(override val spinnerView: PowerSpinnerView) :
    ListAdapter<Site, BaseViewHolder>(DIFF_CALLBACK), PowerSpinnerInterface<Site> {

    /**
     * Written both by setOnItemSelectedListener and by the interface property, so whichever call
     * runs last wins.
     */
    private var listener: OnSpinnerItemSelectedListener<Site>? = null
    /**
     * -1 means nothing is selected yet.
     */
    private var selectedPosition = -1

    /** The selected position, as PowerSpinner reads and restores it. */
    override var index: Int
        get() = selectedPosition
        set(value) { selectedPosition = value }

    /** The selection listener, as PowerSpinner sets it ([setOnItemSelectedListener]). */
    override var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<Site>?
        get() = listener
        set(value) { listener = value }

    /** PowerSpinner's name for a pick: [onItemSelected]. */
    override fun notifyItemSelected(index: Int) = onItemSelected(index)

    /** PowerSpinner's name for a new item list: [onItemListChanged]. */
    override fun setItems(itemList: List<Site>) = onItemListChanged(itemList)

    fun setOnItemSelectedListener(listener: OnSpinnerItemSelectedListener<Site>) {
        this.listener = listener
    }

    /**
     * Positions of -1 (a holder no longer bound) or outside the list are ignored. For example,
     * with 3 items, position 5 returns at once. On the first pick the previous index is -1, so
     * getOrNull gives the listener a null oldItem.
     */
    fun onItemSelected(position: Int) {
        if (position == -1 || position !in currentList.indices) return
        val prevSelectedPosition = selectedPosition
        selectedPosition = position
        val item = getItem(position)
        // The spinner is updated before the listener runs, so a listener that reads the spinner
        // already sees the new name.
        spinnerView.notifyItemSelected(position, item.name)
        listener?.onItemSelected(
            oldIndex = prevSelectedPosition,
            oldItem = currentList.getOrNull(prevSelectedPosition),
            newIndex = position,
            newItem = getItem(position)
        )
    }

    fun onItemListChanged(itemList: List<*>) {
    }

    override fun getItemCount(): Int = currentList.size
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(getItem(position))
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding = ButtonBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding).apply {
            // Attached once per holder. The position is read at click time, so it stays correct
            // after the row is recycled or moved.
            binding.root.setClickListener { onItemSelected(bindingAdapterPosition) }
        }
    }

    companion object {
        /**
         * The cast is unchecked, so a callback that cannot handle Site only fails when DiffUtil
         * calls it.
         */
        @Suppress("UNCHECKED_CAST")
        private val DIFF_CALLBACK = ItemDiffCallback2(3) as DiffUtil.ItemCallback<Site>
    }
}
