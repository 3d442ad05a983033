package app.contacts.listeners

import app.analytics.events.AnalyticsEventLogger
import app.di2.ActivityComponentImpl
import app.di2.AppComponentImpl
import app.di2.AppComponentImpl2
import com.melvedor.drarolio.search.data.SearchRepository
import com.melvedor.drarolio.locating.data.LocatingRepository
import com.melvedor.drarolio.users.data.UserRepository
import javax.inject.Provider

// The injected graph under the names the contact lists' view-model factories read.

/** The chooser activity's Hilt activity component. */
internal val ChooseContactListFactory.graph: ActivityComponentImpl
    get() = activity.generatedComponent() as ActivityComponentImpl

/** A view-model component over the activity's retained component; each read builds a new one, as Hilt does per view model. */
internal val ActivityComponentImpl.retainedGraph: AppComponentImpl2
    get() = AppComponentImpl2(singletonComponent, activityRetainedImpl)

internal val ActivityComponentImpl.singletonGraph: AppComponentImpl
    get() = singletonComponent

internal val AppComponentImpl2.singletonGraph: AppComponentImpl
    get() = appComponent

@Suppress("UNCHECKED_CAST")
internal val AppComponentImpl.locatingRepositoryProvider: Provider<LocatingRepository>
    get() = Provider { provider79.get() as LocatingRepository }

@Suppress("UNCHECKED_CAST")
internal val AppComponentImpl.usersRepositoryProvider: Provider<UserRepository>
    get() = Provider { provider81.get() as UserRepository }

internal fun AppComponentImpl2.profileRepository() = createProfileUseCase()

internal fun AppComponentImpl2.organizationRepository() = createOrganizationsHandler()

/** The member search of the contact chooser. */
internal fun AppComponentImpl.Companion.searchSource(graph: AppComponentImpl): SearchRepository = graph.searchRepository()

/** The analytics logger the contact chooser reports to. */
internal fun AppComponentImpl.Companion.contactsGateway(graph: AppComponentImpl): AnalyticsEventLogger =
    createActivityDependency(graph)

/**
 * The chooser's member search: the search repository, which already logs through the graph's
 * logger, so [logger] (the same one) is not held twice.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
internal fun SearchHandler(source: SearchRepository, logger: Any?): SearchRepository = source

/** The application component the activity component hangs from. */
internal val ActivityComponentImpl.appComponent: AppComponentImpl
    get() = singletonComponent
