/*
 * Address-page row for one user, with a bindable selection flag that starts unselected. Diffing
 * identity is keyed on the user's id.
 */
package app.address.handlers

import androidx.databinding.Bindable
import app.address.AddressPageVisitor
import binding.bindable
import app.model.DiffableItem
import com.melvedor.drarolio.BR
import com.melvedor.drarolio.R
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.WorkStatus

data class ContactViewItem(
        val user: User,
        val showWorkStatusDescription: Boolean = false,
        val disableForWorkStatus: WorkStatus = WorkStatus.NONE
) : AddressViewItem() {

    constructor(user: User) : this(user, false)

    /**
     * Declared outside the primary constructor, so data-class equals and hashCode ignore it, and
     * copy() makes an item that is unselected again.
     */
    @get:Bindable
    var selected: Boolean by bindable(false, BR.selected)

    /**
     * Compares user ids read from the users on each call rather than a cached value.
     */
    override fun isTheSame(other: DiffableItem) = other === this || (other is ContactViewItem && other.user.id == user.id)

    override fun resolveAddress(factory: AddressPageVisitor): Int {
        return R.layout.list_item_contact
    }
}
