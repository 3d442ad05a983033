/*
 * Reacts to a newly picked site by logging a "Site Selected" event with its name and id, then
 * making it the view model's current site; old position and item are ignored.
 */
package com.melvedor.drarolio.ui.oncall

import app.models.roster.Site

class SiteSelectionListener(private val fragment: OnCallFragment) : (Int, Site?, Int, Site) -> Unit {
    override operator fun invoke(oldPosition: Int, oldItem: Site?, newPosition: Int, newItem: Site) {
        fragment.logger.logEvent(
            "Site Selected",
            mapOf(
                "site_name" to newItem.name,
                "site_id" to newItem.id
            )
        )
        val viewModel = fragment.viewModel
        viewModel.setCurrentSite(newItem)
    }
}
