package app.hilt.fragment2

import android.content.Context
import android.content.Intent
import app.databinding.CardTextBinding2
import com.melvedor.drarolio.ui.oncall.DepartmentIntentInitializer
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarActivity
import app.databinding.OnCallBinding
import app.models.roster.Site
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

/** A page picked on the on-call screen is sent to the role ([OnCallFragment.sendPage]). */
internal fun OnCallFragment.onPagerSelected(page: Page) = sendPage(page)

/** The time zone banner above the on-call list ([OnCallBinding.header]): shown while the site's zone differs, with its text. */
internal val OnCallBinding.contentBinding get() = header

/** The banner's text view ([CardTextBinding2.label]). */
internal val CardTextBinding2.title get() = label

/** Shows [sites] in the spinner; [onCommitted] runs once the list is in and picks the site shown. */
internal fun PowerSpinnerAdapter.submitListWithAutoSelect(sites: List<Site>, onCommitted: Runnable) = submitList(sites, onCommitted)

/** Where the on-call screen goes next, from its activity ([SnackbarHelper]). */
internal val OnCallFragment.navigator get() = SnackbarHelper(requireActivity())

/** The activity the navigator starts screens from. */
internal val SnackbarHelper.context: Context get() = activity

/**
 * Opens the calendar of department [departmentId] ([name]) in the site's time zone [timezone]
 * (DepartmentIntentInitializer writes the extras). With no site shown there is no time zone and
 * no department to open, so nothing starts.
 */
internal fun SnackbarHelper.startDepartmentCalendarActivity(departmentId: Int, timezone: String?, name: String) {
    val intent = Intent(activity, DepartmentCalendarActivity::class.java)
    DepartmentIntentInitializer(departmentId, name, timezone ?: return).invoke(intent)
    activity.startActivity(intent)
}
