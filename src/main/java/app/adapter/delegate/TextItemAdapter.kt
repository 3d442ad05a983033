/*
 * Shows the title of each TitleItem as a plain text row, and redraws every row whenever the list
 * is replaced.
 */
package app.adapter.delegate

import app.ui.holders.TextViewHolder
import app.databinding.TextValueBinding
import com.melvedor.drarolio.common.widget.models.TitleItem
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates

class TextItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any assignment, including an equal or empty list, calls notifyDataSetChanged and rebinds all
     * visible rows.
     */
    var items: List<TitleItem> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only creates TextViewHolder. A holder of any
        // other type would throw ClassCastException here.
        val holder =
            viewHolder as TextViewHolder
        val data =
            items[position].title
        holder.binding.textView.text = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            TextValueBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        return TextViewHolder(binding)
    }

}
