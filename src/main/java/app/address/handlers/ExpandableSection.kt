/*
 * Collapsible contact-page section whose expanded flag starts true. The flag's binding delegate
 * holds a hook that hands this section to the optional click callback. Every instance shares one
 * fixed id, so diffing matches any two sections, and equals compares content plus the current
 * expanded state.
 */
package app.address.handlers

import androidx.databinding.Bindable
import binding.bindable
import app.contacts.ContactPageVisitor
import app.model.DiffableItem
import app.model.IdTextWithArgs
import com.melvedor.drarolio.BR
import com.melvedor.drarolio.R

class ExpandableSection(
        val source: IdTextWithArgs,
        val highlighted: Boolean = false,
        val onClick: ((ExpandableSection) -> Unit)? = null
) : ContactResolver() {
    /**
     * Hard-coded for every instance, so isTheSame is true between any two sections.
     */
    val id: Int = 100

    @get:Bindable var expanded: Boolean by bindable(true, BR.expanded) { onClick?.invoke(this) }

    /**
     * Because every section has id 100, this is true for any pair of sections.
     */
    override fun isTheSame(other: DiffableItem) = other === this || (other is ExpandableSection && other.id == id)

    override fun resolveContact(visitor: ContactPageVisitor): Int {
        return R.layout.item_expandable_section
    }

    // Equality uses the current expanded state and ignores the click callback.
    override fun equals(other: Any?): Boolean {
        return other is ExpandableSection
                && other.id == id
                && other.source == source
                && other.highlighted == highlighted
                && other.expanded == expanded
    }

    /**
     * Uses the same fields as equals, so equal sections hash alike. Since expanded is mutable, the
     * hash changes after a toggle, so a section should not sit in a hash-based collection while it
     * is toggled.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + highlighted.hashCode()
        result = 31 * result + expanded.hashCode()
        return result
    }
}
