/*
 * Spacer row using the spacer layout; each instance needs an explicit id.
 */
package app.settings.rows

import com.melvedor.drarolio.R

data class Spacer(
    override val id: Int
) : SettingsItem() {
    override fun viewType(factory: ItemFactory) = R.layout.view_spacer
}
