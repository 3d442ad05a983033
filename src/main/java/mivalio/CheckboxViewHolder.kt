/*
 * Holds one checkbox row's binding and connects its checkbox to the form handler when the holder
 * is created.
 */
package mivalio

import androidx.recyclerview.widget.RecyclerView
import app.util.ClickUtils
import app.databinding.CheckableItemBinding

class CheckboxViewHolder(formHandler: CheckboxListAdapter, binding: CheckableItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val binding: CheckableItemBinding

    init {
        this.binding = binding
        val v = binding.checkbox
        val h = formHandler.handler
        // TextCallback with 1 takes its View branch, so a click on the checkbox clears the error
        // on the handler's binding.
        ClickUtils.setSafeClickListener(v, TextCallback(h,1))
    }
}
