package com.melvedor.drarolio.ui.oncall.department.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextViewBinding
import app.util.inflateBinding
import com.melvedor.drarolio.R
import contacts.ContactOption
import contacts.Message2Wrapper
import contacts.PageWrapper

/**
 * Lists the ways to reach a role that several shifts cover: a message to each holder and a page to
 * the role. A tap on a row hands its option to [onOptionClick], read at the time of the tap.
 */
internal class RoleMultiShiftsContactOptionAdapter(
    private val options: List<ContactOption>,
    var onOptionClick: (ContactOption) -> Unit,
) : RecyclerView.Adapter<RoleMultiShiftsContactOptionAdapter.ViewHolder>() {

    override fun getItemCount(): Int = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflateBinding(R.layout.text_view))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = options[position]
        val context = holder.binding.root.context
        holder.binding.textView.text =
            when (option) {
                is Message2Wrapper -> context.getString(R.string.message, option.name.orEmpty())
                is PageWrapper -> context.getString(R.string.contact_option_page_role, option.roleName)
            }
        holder.binding.root.setOnClickListener(ContactOptionClickListener(this, option))
    }

    class ViewHolder(val binding: TextViewBinding) : RecyclerView.ViewHolder(binding.root)
}
