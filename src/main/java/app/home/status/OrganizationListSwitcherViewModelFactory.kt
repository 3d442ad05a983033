/*
 * Builds the organization switcher view model for the bottom sheet, taking the current
 * organization id from the fragment's arguments and the repository from the fragment's view model
 * factory.
 */
package app.home.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.params.OrganizationRepositoryHolder
import com.melvedor.drarolio.ui.home.OrganizationListSwitcherBottomSheetDF
import com.melvedor.drarolio.ui.home.OrganizationListSwitcherVM

internal class OrganizationListSwitcherViewModelFactory(
    private val fragment: OrganizationListSwitcherBottomSheetDF
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // requireArguments throws if the fragment has no arguments, and a missing key gives
        // Int.MIN_VALUE.
        val currentOrgId = fragment.requireArguments()
            .getInt("melvedor:bundle-key:current-org-id", Int.MIN_VALUE)

        val repository = fragment.viewModelFactory.repositoryHolder.organizationRepository

        // Returns this view model for any modelClass, hence the unchecked cast.
        return OrganizationListSwitcherVM(
            currentActiveOrgId = currentOrgId,
            orgRepositoryHolder = OrganizationRepositoryHolder(repository, 1)
        ) as T
    }
}
