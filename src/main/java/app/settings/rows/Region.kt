/*
 * Settings row showing a UserRegion; isTheSame ignores the region value, so a changed region still
 * counts as the same row.
 */
package app.settings.rows

import app.model.DiffableItem
import com.melvedor.drarolio.users.models.UserRegion

data class Region(
    val region: UserRegion,
    override val id: Int = 2
) : SettingsItem() {
    override fun viewType(factory: ItemFactory) = 10
    override fun isTheSame(other: DiffableItem): Boolean = this === other || other is Region && other.id == id
}
