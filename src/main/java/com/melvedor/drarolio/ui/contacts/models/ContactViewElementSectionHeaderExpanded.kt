/*
 * Adapts an old/new change callback to a section header's optional expansion listener, passing
 * only the new value.
 */
package com.melvedor.drarolio.ui.contacts.models

private class ContactViewElementSectionHeaderExpanded(
    private val sectionHeader: ContactViewElement.SectionHeader
): (Boolean, Boolean) -> Unit {

    override fun invoke(old: Boolean, new: Boolean) {
        sectionHeader.onExpandedChanged?.invoke(new)
    }
}
