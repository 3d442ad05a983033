package orgusecases

// Names that files of the first commit import from orgusecases for classes that stand elsewhere.
typealias FetchOrganizationTosStatus = com.melvedor.drarolio.organizations.FetchOrganizationTosStatusUseCase
typealias GetPendingInvite = com.melvedor.drarolio.organizations.GetOrganizationPendingInviteUseCase
typealias SwitchOrganization = com.melvedor.drarolio.organizations.SwitchOrganizationUseCase
typealias GetCurrentOrganization = com.melvedor.drarolio.organizations.OrganizationService
