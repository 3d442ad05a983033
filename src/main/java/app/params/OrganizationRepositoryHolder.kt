package app.params

import com.melvedor.drarolio.organizations.data.OrganizationRepository

// The variant does not change how the repository is stored.
class OrganizationRepositoryHolder(val repository: OrganizationRepository, variant: Int)
