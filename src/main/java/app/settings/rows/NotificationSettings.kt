/*
 * Settings row leading to notification settings, with view type 12, treated as the same row
 * whenever type and id match.
 */
package app.settings.rows

import app.model.DiffableItem
import com.melvedor.drarolio.R

data class NotificationSettings(
    val title: Int = R.string.info_notifications,
    override val id: Int = 4
) : SettingsItem() {
    override fun viewType(factory: ItemFactory) = 12
    override fun isTheSame(other: DiffableItem): Boolean = this === other || other is NotificationSettings && other.id == id
}
