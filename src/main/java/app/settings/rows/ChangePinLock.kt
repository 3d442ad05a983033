/*
 * Settings row for the PIN lock with fixed default title and subtitle resources, view type 14 and
 * default id 6.
 */
package app.settings.rows

import app.model.DiffableItem
import com.melvedor.drarolio.R

data class ChangePinLock(
    val title: Int = R.string.pin_lock,
    val subtitle: Int = R.string.pin_lock_required,
    override val id: Int = 6
) : SettingsItem() {
    override fun viewType(factory: ItemFactory) = 14
    override fun isTheSame(other: DiffableItem): Boolean = this === other || other is ChangePinLock && other.id == id
}
