/*
 * Turns a click on a visibility option into an updated address. The bound address is copied with
 * owner.visibilities[position] and handed to the owner, and variant decides which adapter type and
 * callback receive it.
 */
package app.flow2

import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.ListAdapter
import com.melvedor.drarolio.users.models.Address

class AddressVisibilityClickListener(
    private val owner: ListAdapter<*, *>,
    private val address: Address,
    private val variant: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (variant) {
            0 -> {
                // Smart-casts owner for the call below, and throws ClassCastException if the owner
                // is not the type this variant expects.
                owner as AddressVisibilityDelegate
                owner.selectCallback(address.copy(visibility = owner.visibilities[position]))
            }
            1 -> {
                owner as AddressAdapter3
                owner.onAddressChanged(address.copy(visibility = owner.visibilities[position]))
            }
            else -> {
                owner as AddressAdapter
                owner.onAddressClick(address.copy(visibility = owner.visibilities[position]))
            }
        }
    }
}
