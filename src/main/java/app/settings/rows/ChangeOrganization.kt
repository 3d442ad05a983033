/*
 * Settings row for changing organization; isTheSame matches any ChangeOrganization with an equal
 * id, whatever its title.
 */
package app.settings.rows

import app.model.DiffableItem
import com.melvedor.drarolio.R

data class ChangeOrganization(
    val title: Int = R.string.organization_change_organization,
    override val id: Int = 10
) : SettingsItem() {
    override fun viewType(factory: ItemFactory): Int = 172
    override fun isTheSame(other: DiffableItem): Boolean = this === other || other is ChangeOrganization && other.id == id
}
