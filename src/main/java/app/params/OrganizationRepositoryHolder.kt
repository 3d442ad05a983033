package app.params

import com.melvedor.drarolio.organizations.data.OrganizationRepository

// The variant does not change how the repository is stored.
class OrganizationRepositoryHolder(val repository: OrganizationRepository, variant: Int) {
    /** The held repository, under the name the view models read it by. */
    val organizationRepository: OrganizationRepository get() = repository
}
