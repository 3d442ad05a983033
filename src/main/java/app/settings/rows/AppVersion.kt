/*
 * Settings row showing the app version, with a fixed default version string as subtitle, view type
 * 186 and default id 14.
 */
package app.settings.rows

import app.model.DiffableItem
import com.melvedor.drarolio.R

data class AppVersion(
    val title: Int = R.string.info_app_version_title,
    val subtitle: String = "14.2.9 (24145470)",
    override val id: Int = 14
) : SettingsItem() {
    override fun viewType(factory: ItemFactory) = 186
    override fun isTheSame(other: DiffableItem): Boolean = this === other || other is AppVersion && other.id == id
}
