/*
 * Settings row wrapping a SwitcherItem for the dark theme; its view type is the switcher layout
 * resource id rather than a small constant.
 */
package app.settings.rows

import app.model.DiffableItem
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.SwitcherItem

data class DarkTheme(
    val switcher: SwitcherItem,
    override val id: Int = 13
) : SettingsItem() {
    override fun viewType(factory: ItemFactory): Int = R.layout.view_switcher
    override fun isTheSame(other: DiffableItem): Boolean = this === other || other is DarkTheme && other.id == id
}
