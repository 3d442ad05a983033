/*
 * Settings row for clearing the cache; isTheSame compares only type and id (default 15), and the
 * view type is fixed at 187.
 */
package app.settings.rows

import app.model.DiffableItem
import com.melvedor.drarolio.R

data class ClearCache(
    val title: Int = R.string.info_clear_cache_title,
    override val id: Int = 15
) : SettingsItem() {
    override fun viewType(factory: ItemFactory) = 187
    override fun isTheSame(other: DiffableItem): Boolean = this === other || other is ClearCache && other.id == id
}
