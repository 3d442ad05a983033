/*
 * Settings header row carrying a User, using the header layout resource as view type and id 0 by
 * default.
 */
package app.settings.rows

import app.model.DiffableItem
import com.melvedor.drarolio.R
import com.melvedor.drarolio.users.models.User

data class Header(
    val recipient: User,
    override val id: Int = 0
) : SettingsItem() {
    override fun viewType(factory: ItemFactory) = R.layout.view_settings_header
    override fun isTheSame(other: DiffableItem): Boolean = this === other || other is Header && other.id == id
}
