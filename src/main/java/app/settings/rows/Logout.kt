/*
 * Settings row for logging out, with view type 188; isTheSame ignores the title and compares only
 * type and id.
 */
package app.settings.rows

import app.model.DiffableItem
import com.melvedor.drarolio.R

data class Logout(
    val title: Int = R.string.logout_title,
    override val id: Int = 16
) : SettingsItem() {
    override fun viewType(factory: ItemFactory) = 188
    override fun isTheSame(other: DiffableItem): Boolean = this === other || other is Logout && other.id == id
}
