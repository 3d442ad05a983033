/*
 * Settings row titled with the invite-colleagues string, with view type 170, matched by type and
 * id (default 8).
 */
package app.settings.rows

import app.model.DiffableItem
import com.melvedor.drarolio.R

data class MiriVel(
    val title: Int = R.string.organization_invite_colleagues,
    override val id: Int = 8
) : SettingsItem() {
    override fun viewType(factory: ItemFactory): Int = 170
    override fun isTheSame(other: DiffableItem): Boolean = this === other || other is MiriVel && other.id == id
}
