package com.melvedor.drarolio.ui

import app.core.result.toResult2
import com.melvedor.drarolio.common.RequestPolicy
import com.melvedor.drarolio.organizations.data.OrganizationRepository
import com.melvedor.drarolio.users.GetSelfUser
import com.melvedor.drarolio.users.data.UserProfileRepository
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableSharedFlow
import com.melvedor.drarolio.users.ChangeUserStatusUseCase
import com.melvedor.drarolio.utils.concurency.ConcurrencyLock
import events.Event
import params.StatusChange
import startup.OnStartEvent

// What the home view model's suspending steps (fetchSelfUser, switchToNextAvailableOrganization) call, under their names.

/** The stored self user, None when there is none or it can't be read ([GetSelfUser.invoke]). */
internal suspend fun GetSelfUser.get() = invoke()

/** Fetches the signed-in user's profile again ([UserProfileRepository.fetchSelf]). */
internal suspend fun UserProfileRepository.fetchSelfProfile(forceRefreshFromNetwork: Boolean) =
    fetchSelf(forceRefreshFromNetwork)

/** The user's organizations fetched with [requestPolicy] ([OrganizationRepository.fetchMyOrganizations]), each result as an app Either. */
internal fun OrganizationRepository.getOrganizations(requestPolicy: RequestPolicy) =
    fetchMyOrganizations(requestPolicy).map { result -> result.toResult2() }

/** Identifies this view model instance in the log lines of its steps. */
internal val MainViewModel.instanceId: Int get() = System.identityHashCode(this)

/** Publishes [event] as the current start event (it is a start event or null). */
internal suspend fun MutableSharedFlow<OnStartEvent?>.publish(event: Any?) = emit(event as OnStartEvent?)

/** Runs [block] once the running one, if any, has finished ([ConcurrencyLock.runQueued]). */
internal suspend fun <T> ConcurrencyLock.execute(block: suspend () -> T): T = runQueued(block)

/**
 * A settable event slot whose every new event's content goes out on [flow]: the suspending escalation fetch
 * posts its results so.
 */
internal class EventSink<T>(private val flow: MutableSharedFlow<T>) {
    var value: Event<T>? = null
        set(event) {
            field = event
            event?.getContentIfNotHandled()?.let { flow.tryEmit(it) }
        }
}

/** The escalation count of a fetch that found some ([MainViewModel.escalationCounts]). */
internal val MainViewModel.loadingLiveData get() = EventSink(escalationCounts)

/** A fetch that found no escalations ([MainViewModel.noEscalations]). */
internal val MainViewModel.errorLiveData get() = EventSink(noEscalations)

/** Saves the status change [request]; the changed user on the right ([ChangeUserStatusUseCase.invoke]). */
internal suspend fun ChangeUserStatusUseCase.updateStatus(request: StatusChange) = invoke(request).toResult2()

/** The self user the status update publishes ([MainViewModel.selfUserLiveData]). */
internal val MainViewModel.selfUser get() = selfUserLiveData
