/*
 * Row holder for the address list: it keeps the row binding and the last bound address, and sets
 * one throttled click on the row root when it is created.
 */
package app.flow2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.click.setThrottledClick
import app.databinding.TextViewBinding
import app.hilt.fragment2.UiCallback
import com.melvedor.drarolio.users.models.Address

internal class AddressViewHolder(
    val binding: TextViewBinding,
    onClick: (address: Address) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    lateinit var address: Address

    init {
        binding.root.setThrottledClick(UiCallback(7, onClick, this))
    }
}
