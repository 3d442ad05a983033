/*
 * Settings row titled with the join-organization string, with view type 171, matched by type and
 * id (default 9).
 */
package app.settings.rows

import app.model.DiffableItem
import com.melvedor.drarolio.R

data class WelnoRo(
    val title: Int = R.string.organization_join_organization,
    override val id: Int = 9
) : SettingsItem() {
    override fun viewType(factory: ItemFactory): Int = 171
    override fun isTheSame(other: DiffableItem): Boolean = this === other || other is WelnoRo && other.id == id
}
