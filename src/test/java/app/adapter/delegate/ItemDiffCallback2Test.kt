/*
 * Checks the diff callback of the organization switcher's list on organizations that differ only
 * in id, name and isCurrent.
 */
package app.adapter.delegate

import com.melvedor.drarolio.organizations.models.Organization
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rows of the organization switcher (code 15): the id is the row, isCurrent is part of its contents. */
class ItemDiffCallback2Test {

    /**
     * Every optional argument is null or empty, so rows built with the same id and name differ
     * only where isCurrent is changed.
     */
    private fun organization(id: Int, name: String) =
        Organization(id, name, null, emptyList(), emptyList(), null, null, null, emptyList(), emptyList())

    @Test
    fun switchedOrganizationStaysTheSameRowAndRebinds() {
        val callback = ItemDiffCallback2(15)
        val before = organization(7, "North Clinic")
        // isCurrent is set after construction, so this is the same row with a new current flag,
        // which must rebind even though the id matches.
        val current = organization(7, "North Clinic").apply { isCurrent = true }

        assertTrue(callback.areItemsTheSame(before, current))
        assertFalse(callback.areContentsTheSame(before, current))
        assertTrue(callback.areContentsTheSame(before, organization(7, "North Clinic")))
        assertFalse(callback.areItemsTheSame(before, organization(8, "North Clinic")))
    }
}
