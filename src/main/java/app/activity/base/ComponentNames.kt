package app.activity.base

import app.di2.ActivityComponentImpl
import app.di2.AppComponentImpl

// The names TermsOfServiceVMFactory reads on the components, for the members that hold them.

/** A new OrganizationService per read, as ActivityComponentImpl.createOrganizationsManager builds it. */
internal val ActivityComponentImpl.organizationsManager get() = createOrganizationsManager()

/** The provider of the OrganizationRepository. */
internal val AppComponentImpl.organizationRepository get() = organizationsDataProvider

/** The provider of the logger that the use cases take. */
internal val AppComponentImpl.coroutineDispatchers get() = dispatchersProvider

/** The provider of the AnalyticsTracker. */
internal val AppComponentImpl.analyticsTracker get() = featureApiProvider
