/*
 * Address-page section header with a title resource, a count and an optional expand toggle. The
 * expanded flag starts from the constructor value, and its binding delegate holds a hook that
 * passes new values to onExpandChanged. Diffing identity is the integer id. Content checks and
 * equality cover the displayed fields and the current expanded state but not the callback.
 */
package app.address.handlers

import androidx.annotation.StringRes
import androidx.databinding.Bindable
import app.address.AddressPageVisitor
import binding.bindable
import app.model.DiffableItem
import com.melvedor.drarolio.BR
import com.melvedor.drarolio.R

data class SectionHeaderViewItem(
        val id: Int,
        @StringRes val titleRes: Int,
        val count: Int,
        val expandable: Boolean,
        private val _expanded: Boolean,
        val onExpandChanged: (Boolean) -> Unit
) : AddressViewItem() {

    /**
     * The lambda receives the new flag value as it and forwards that value to the constructor
     * callback.
     */
    @get:Bindable var expanded: Boolean by bindable(_expanded, BR.expanded) { onExpandChanged(it) }

    override fun isTheSame(other: DiffableItem) = other === this || (other is SectionHeaderViewItem && other.id == id)

    /**
     * A header whose count goes from 3 to 4 under the same id is the same item with changed
     * contents, so its row is rebound in place rather than replaced.
     */
    override fun areContentsTheSame(other: DiffableItem): Boolean {
        return other === this
                || (other is SectionHeaderViewItem
                && other.id == id
                && other.titleRes == titleRes
                && other.count == count
                && other.expandable == expandable
                && other.expanded == expanded)
    }

    // Equality uses the current expanded state and ignores the change callback.
    override fun equals(other: Any?): Boolean {
        return other === this
                || (other is SectionHeaderViewItem
                && other.id == id
                && other.titleRes == titleRes
                && other.count == count
                && other.expandable == expandable
                && other.expanded == expanded)
    }

    /**
     * Mirrors the equals fields. Because expanded is mutable, the hash changes whenever the header
     * is toggled.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + titleRes.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + expandable.hashCode()
        result = 31 * result + expanded.hashCode()
        return result
    }

    override fun resolveAddress(factory: AddressPageVisitor): Int {
        return R.layout.item_address_section_header
    }
}
