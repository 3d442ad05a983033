package com.melvedor.drarolio.ui.profile

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextViewBinding
import app.util.inflateBinding
import com.melvedor.drarolio.R
import com.melvedor.drarolio.users.models.Address

/**
 * Lists the addresses a contact can be reached at, one text row each; a tap on a row hands the
 * address bound to it to [onClick].
 */
internal class ChooseContactOptionAdapter(
    private val onClick: (Address) -> Unit,
) : RecyclerView.Adapter<ChooseContactOptionAdapter.ViewHolder>() {

    /** Assigning a new list redraws every row. */
    var items: List<Address> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflateBinding(R.layout.text_view), onClick)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    class ViewHolder(
        val binding: TextViewBinding,
        onClick: (Address) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /** The address bound last; holders are recycled, so a click reads it at click time. */
        lateinit var address: Address
            private set

        init {
            binding.root.setOnClickListener(ChooseContactOptionClickListener(onClick, this))
        }

        fun bind(address: Address) {
            this.address = address
            binding.textView.text = address.address
        }
    }
}
