/*
 * A Function0 whose every invoke builds a new OrganizationListSwitcherViewModelFactory for the
 * fragment captured at construction, so callers get a fresh factory from each call.
 */
package app.home.status;

import com.melvedor.drarolio.ui.home.OrganizationListSwitcherBottomSheetDF;

import functions.Function0;

public final class OrganizationListSwitcherFactory implements Function0 {
	public final OrganizationListSwitcherBottomSheetDF fragment;

	public OrganizationListSwitcherFactory(OrganizationListSwitcherBottomSheetDF fragment) {
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		OrganizationListSwitcherViewModelFactory factory = new OrganizationListSwitcherViewModelFactory(fragment);
		return factory;
	}
}
