package app.di2

import app.params.OrganizationRepositoryHolder
import com.melvedor.drarolio.organizations.data.OrganizationRepository

/**
 * The organization repository as the organization switcher's view model takes it: the graph's organization
 * repository in an OrganizationRepositoryHolder of variant 1, as OrganizationListSwitcherViewModelFactory builds it.
 */
val RepositoryHolder.organizationRepositoryHolder: OrganizationRepositoryHolder
    get() = OrganizationRepositoryHolder(provider.singletonComponent.organizationsDataProvider.get() as OrganizationRepository, 1)
