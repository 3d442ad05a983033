/*
 * Settings row for contacting support, identified by type and id (default 12) and drawn with view
 * type 174.
 */
package app.settings.rows

import app.model.DiffableItem
import com.melvedor.drarolio.R

data class ContactSupport(
    val title: Int = R.string.organization_contact_support,
    override val id: Int = 12
) : SettingsItem() {
    override fun viewType(factory: ItemFactory): Int = 174
    override fun isTheSame(other: DiffableItem): Boolean = this === other || other is ContactSupport && other.id == id
}
