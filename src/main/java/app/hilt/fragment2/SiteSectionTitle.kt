/*
 * Section title row whose lookupId returns the item_section_title layout for whatever visitor is
 * passed.
 */
package app.hilt.fragment2

import com.melvedor.drarolio.R
import app.models.roster.IdLookup
import app.models.roster.Visitor

data class SiteSectionTitle(val id: Int, val rawValue: String): IdLookup {
    override fun lookupId(visitor: Visitor) = R.layout.item_section_title
}
