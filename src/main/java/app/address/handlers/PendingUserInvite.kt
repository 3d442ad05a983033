/*
 * Contact-page row that groups a list of pending invites under an expandable section header.
 * Diffing identity is the integer id alone, so a row whose invites or header changed keeps its
 * identity.
 */
package app.address.handlers

import app.chat.member.UserInvite
import app.contacts.ContactPageVisitor
import app.model.DiffableItem
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.ExpandableSectionHeader

data class PendingUserInvite(
        val id: Int,
        val invites: List<UserInvite>,
        val header: ExpandableSectionHeader
) : ContactResolver() {

    override fun isTheSame(other: DiffableItem) = other === this || (other is PendingUserInvite && other.id == id)

    override fun resolveContact(visitor: ContactPageVisitor): Int {
        return R.layout.item_contact_with_invitation
    }
}
