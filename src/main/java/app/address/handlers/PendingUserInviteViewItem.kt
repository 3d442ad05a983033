/*
 * Address-page row for one pending invite, with a bindable flag that controls whether resending is
 * allowed and defaults to true.
 */
package app.address.handlers

import androidx.databinding.Bindable
import app.address.AddressPageVisitor
import binding.bindable
import app.chat.member.UserInvite
import app.model.DiffableItem
import com.melvedor.drarolio.BR
import com.melvedor.drarolio.R

data class PendingUserInviteViewItem(
        val id: Int,
        val invite: UserInvite,
        private val _allowResend: Boolean = true
) : AddressViewItem() {

    /**
     * Starts from _allowResend, but data-class equality compares only that constructor value, so
     * changing allowResend later does not change equals.
     */
    @get:Bindable var allowResend: Boolean by bindable(_allowResend, BR.allowResend)

    override fun isTheSame(other: DiffableItem) =
            other === this || (other is PendingUserInviteViewItem && other.id == id)

    override fun resolveAddress(factory: AddressPageVisitor): Int {
        return R.layout.item_address_pending
    }
}
