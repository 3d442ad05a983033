package app.usecases

import app.analytics.events.AnalyticsEventLogger
import app.login.auth.AuthBridge
import com.melvedor.drarolio.organizations.OrganizationService
import com.melvedor.drarolio.users.profile.UserProfileService
import com.melvedor.drarolio.search.data.SearchRepository
import com.melvedor.drarolio.users.UserService
import contacts.ContactRepository

/**
 * The contact chooser's use cases, held in the bridge's six slots in the order of its use-case
 * constructor: the users service (source), the member search (headers, which ChooseContactListVM
 * reads as its search source), the members query, analytics, the profile and organization services.
 */
fun ContactUseCases(
    users: UserService,
    search: SearchRepository,
    members: ContactRepository,
    analytics: AnalyticsEventLogger,
    profiles: UserProfileService,
    organizations: OrganizationService,
): AuthBridge = AuthBridge(0).apply {
    source = users
    headers = search
    cacheHeaders = members
    format = analytics
    selections = profiles
    options = organizations
}
