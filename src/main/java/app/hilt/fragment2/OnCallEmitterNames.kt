package app.hilt.fragment2

import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.ui.oncall.OnCallFragment
import com.melvedor.drarolio.ui.oncall.OnCallFragmentVM

// Names the on-call screen's collector (OnCallEmitter) reaches the fragment and its view model by.

/** The site spinner's adapter ([OnCallFragment.siteSpinnerAdapter]). */
internal val OnCallFragment.onCallSiteSpinnerAdapter get() = siteSpinnerAdapter

/** The on-call list's adapter ([OnCallFragment.recyclerAdapter]); the role rows of the current site go into it. */
internal val OnCallFragment.onCallSiteAdapter get() = recyclerAdapter

/** The site shown: the stored one while it is listed, otherwise the first ([OnCallFragmentVM.sitesForUI]). */
internal val OnCallFragmentVM.selectedSite get() = sitesForUI

/** The intent extra ProfileActivity reads the shown user's id from. */
internal val UserId.Companion.INTENT_KEY get() = "melvedor:intent-key:recipient-id"
