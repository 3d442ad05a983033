/*
 * Binds a list of call options to single-text rows, each showing its option text. The items
 * property is backed by an observable delegate that is given this adapter. Every holder shares one
 * onClick and is given its CallOption on each bind, before the text is set.
 */
package app.flow2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.ObservableListProperty
import app.util.inflateBinding
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.profile.CallOption

internal class CallOptionAdapter(private val onClick: (option: CallOption) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<CallOption> by ObservableListProperty(3, listOf(), this)

    public override fun getItemCount(): Int = items.size
    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder only creates CallOptionViewHolder.
        holder as CallOptionViewHolder
        holder.option = item
        holder.binding.textView.text = item.optionText
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CallOptionViewHolder(parent.inflateBinding(R.layout.text_view), onClick)
}
