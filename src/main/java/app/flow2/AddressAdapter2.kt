/*
 * Binds a list of addresses to single-text rows, each showing the address text. The items property
 * is backed by an observable delegate that is given this adapter. Every holder is created with the
 * same onClick and is given its Address on each bind, before the row shows the text.
 */
package app.flow2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.ObservableListProperty
import app.util.inflateBinding
import com.melvedor.drarolio.R
import com.melvedor.drarolio.users.models.Address

internal class AddressAdapter2(private val onClick: (address: Address) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<Address> by ObservableListProperty(4, listOf(), this)

    public override fun getItemCount(): Int = items.size
    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder only ever creates AddressViewHolder.
        holder as AddressViewHolder
        holder.address = item
        holder.binding.textView.text = item.address
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AddressViewHolder(parent.inflateBinding(R.layout.text_view), onClick)
}
