/*
 * Contact-page divider row with a start margin that defaults to 56. Dividers built with the
 * default id 1000 all count as the same item when diffed.
 */
package app.address.handlers

import app.contacts.ContactPageVisitor
import app.model.DiffableItem
import com.melvedor.drarolio.R

data class ItemDivider(val marginStart: Float = 56f, val id: Int = 1000) : ContactResolver() {

    override fun isTheSame(other: DiffableItem) = other === this || (other is ItemDivider && other.id == id)

    override fun resolveContact(visitor: ContactPageVisitor): Int {
        return R.layout.item_divider
    }
}
