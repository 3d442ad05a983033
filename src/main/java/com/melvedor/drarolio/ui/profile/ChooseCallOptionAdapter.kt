package com.melvedor.drarolio.ui.profile

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextViewBinding
import app.util.inflateBinding
import com.melvedor.drarolio.R

/**
 * Lists the call options offered for an address, one text row each; a tap on a row hands the
 * option bound to it to [onClick].
 */
internal class ChooseCallOptionAdapter(
    private val onClick: (CallOption) -> Unit,
) : RecyclerView.Adapter<ChooseCallOptionAdapter.ViewHolder>() {

    /** Assigning a new list redraws every row. */
    var items: List<CallOption> = emptyList()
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
        onClick: (CallOption) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /** The option bound last; holders are recycled, so a click reads it at click time. */
        lateinit var callOption: CallOption
            private set

        init {
            binding.root.setOnClickListener(ChooseCallOptionClickListener(onClick, this))
        }

        fun bind(option: CallOption) {
            callOption = option
            binding.textView.text = option.optionText
        }
    }
}
