/*
 * Wraps a user as a contact-page row. The row has a selection flag that data binding can observe,
 * and list diffing identifies the row by the user's id.
 */
package app.address.handlers

import androidx.databinding.Bindable
import binding.bindable
import app.contacts.ContactPageVisitor
import app.model.DiffableItem
import com.melvedor.drarolio.BR
import com.melvedor.drarolio.R
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.WorkStatus

data class Contact(
        val user: User,
        val showWorkStatusDescription: Boolean = false,
        val disableForWorkStatus: WorkStatus = WorkStatus.NONE,
        val _enabled: Boolean = true,
        private val _selected: Boolean = false
) : ContactResolver() {
    /**
     * Convenience constructor taking only the user: the work-status description is hidden and
     * every other flag keeps its default.
     */
    constructor(user: User) : this(user, false)

    /**
     * Read once from user.id at construction and may be null, so two contacts whose users both
     * lack an id count as the same item.
     */
    val userId: String? = user.id

    /**
     * Starts from _selected; later changes are held in this delegate and not in the constructor
     * value that data-class equality compares.
     */
    @get:Bindable var selected: Boolean by bindable(_selected, BR.selected)

    /**
     * Only the user id decides identity, so a contact whose flags changed is still treated as the
     * same row.
     */
    override fun isTheSame(other: DiffableItem) = other === this || (other is Contact && other.userId == userId)

    override fun resolveContact(visitor: ContactPageVisitor): Int {
        return R.layout.view_item_contact
    }
}
