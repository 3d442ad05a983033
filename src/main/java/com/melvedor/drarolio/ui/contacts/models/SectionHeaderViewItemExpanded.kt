/*
 * Forwards only the new expanded value of a section header item to its optional listener; a null
 * listener makes it a no-op.
 */
package com.melvedor.drarolio.ui.contacts.models

import app.address.handlers.SectionHeaderViewItem

private class SectionHeaderViewItemExpanded(
    private val item: SectionHeaderViewItem
): (Boolean, Boolean) -> Unit {

    override fun invoke(old: Boolean, new: Boolean) {
        item.onExpandedChanged?.invoke(new)
    }
}
