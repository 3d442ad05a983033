/*
 * Row model for a role with a name and phone number; isTheSame matches on roleId alone, so changes
 * to any other field diff as content updates.
 */
package app.hilt.fragment2

import com.melvedor.drarolio.common.RoleId
import app.model.DiffableItem
import com.melvedor.drarolio.common.PhoneNumber

data class Page(
    val roleId: RoleId,
    val name: String,
    val number: PhoneNumber,
) : AbstractBindingHost() {
    override fun isTheSame(other: DiffableItem) =
        this === other || (other is Page && roleId == other.roleId)
}
