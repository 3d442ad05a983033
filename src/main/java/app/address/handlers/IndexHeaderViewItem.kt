/*
 * Header row on the address page holding display text. Diffing identity is the string id, while
 * data-class equality also compares the header text.
 */
package app.address.handlers

import app.address.AddressPageVisitor
import app.model.DiffableItem
import com.melvedor.drarolio.R

data class IndexHeaderViewItem(
        val id: String,
        val header: String
) : AddressViewItem() {
    override fun isTheSame(other: DiffableItem): Boolean {
        return other === this || (other is IndexHeaderViewItem && other.id == id)
    }

    override fun resolveAddress(factory: AddressPageVisitor): Int {
        return R.layout.list_item_contact_index_header
    }
}
