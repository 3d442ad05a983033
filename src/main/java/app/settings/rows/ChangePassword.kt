/*
 * Settings row for changing the password; callers must supply the subtitle string resource and the
 * enabled flag, while identity rests only on type and id.
 */
package app.settings.rows

import androidx.annotation.StringRes
import app.model.DiffableItem
import com.melvedor.drarolio.R

data class ChangePassword(
    val title: Int = R.string.change_password,
    @StringRes
    val subtitle: Int,
    val enabled: Boolean,
    override val id: Int = 7
) : SettingsItem() {
    override fun viewType(factory: ItemFactory) = 15
    override fun isTheSame(other: DiffableItem): Boolean = this === other || other is ChangePassword && other.id == id
}
