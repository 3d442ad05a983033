/*
 * Settings row for the FAQ; two rows count as the same item when both are FAQ with an equal id,
 * default 11.
 */
package app.settings.rows

import app.model.DiffableItem
import com.melvedor.drarolio.R

data class FAQ(
    val title: Int = R.string.menu_faq_title,
    override val id: Int = 11
) : SettingsItem() {
    override fun viewType(factory: ItemFactory): Int = 173
    override fun isTheSame(other: DiffableItem): Boolean = this === other || other is FAQ && other.id == id
}
