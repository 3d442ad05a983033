package app.db.runtime

import app.models.roster.Site
import com.melvedor.drarolio.ui.oncall.OnCallFragment

/**
 * Runs once the on-call site spinner has taken a new site list: the spinner shows the site the
 * screen is on (the view model's sitesForUI, the stored site or else the first). Only the shown
 * pick changes; the selection listener is not told, so no site is stored again. [kind] names the
 * step for its caller (1).
 */
class OnCallSitesCallback(
    private val kind: Int,
    private val sites: List<Site>,
    private val fragment: OnCallFragment,
) : Runnable {

    override fun run() {
        val shown = fragment.viewModel.sitesForUI.value ?: return
        val index = sites.indexOfFirst { it.id == shown.id }
        if (index == -1) return
        val adapter = fragment.siteSpinnerAdapter
        adapter.index = index
        adapter.spinnerView.notifyItemSelected(index, sites[index].name)
    }
}
