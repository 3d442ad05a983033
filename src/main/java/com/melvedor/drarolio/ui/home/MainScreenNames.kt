package com.melvedor.drarolio.ui.home

import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.AnalyticsTracker
import app.analytics.events.ScreenTrackable
import com.melvedor.drarolio.notification.NotificationHelper
import com.melvedor.drarolio.organizations.GetOrganizationPendingInviteUseCase
import com.melvedor.drarolio.organizations.OrganizationService
import kotlinx.coroutines.flow.map
import com.melvedor.drarolio.organizations.SwitchOrganizationUseCase
import com.melvedor.drarolio.organizations.models.OrganizationScope
import kotlinx.coroutines.flow.flow
import app.home.status.EmdkController
import app.home.status.EmdkInitializer
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import app.core.result.EitherRight
import com.melvedor.drarolio.escalation.FetchActiveEscalationsUseCase
import core.Outcome
import com.melvedor.drarolio.vm.SessionEventViewModel
import serialization.ChatSessionManager
import java.util.WeakHashMap
import com.melvedor.drarolio.users.ObserveSelfUser

// The members the home view model and screen call under other or obfuscated names.

/** The initializer's EMDK controller, under the name the home screen reads it by. */
internal val EmdkInitializer.controller: EmdkController? get() = emdkController

/** The signed-in user as it changes ([ObserveSelfUser.invoke]). */
internal fun ObserveSelfUser.observe() = invoke()

/** The registered update listeners, one per callback, so that a callback unregisters the listener it registered. */
private val installStateListeners = WeakHashMap<(InstallState) -> Unit, InstallStateUpdatedListener>()

/** Registers [listener] for the update's install state. */
internal fun AppUpdateManager.d(listener: (InstallState) -> Unit) =
    registerListener(installStateListeners.getOrPut(listener) { InstallStateUpdatedListener { listener(it) } })

/** Unregisters [listener]. */
internal fun AppUpdateManager.c(listener: (InstallState) -> Unit) {
    installStateListeners.remove(listener)?.let(::unregisterListener)
}

/** The analytics tracker the view model sends its events through (the tracker itself). */
internal val AnalyticsTracker.client: AnalyticsTracker get() = this

/** Sends the event [name] with [properties]. */
internal fun AnalyticsTracker.f(name: String, properties: Map<String, Any?>?) = trackEvent(name, properties)

/** Whether the app may change the Do Not Disturb policy. */
internal fun NotificationHelper.isNotificationPolicyAccessGranted() = notificationManager.isNotificationPolicyAccessGranted

/** Whether the stat and urgent channels, the ones meant to sound through Do Not Disturb, may bypass it. */
internal fun NotificationHelper.canBypassDnd() =
    canBypassDnd("com.melvedor.drarolio.channel_stat") && canBypassDnd("com.melvedor.drarolio.channel_urgent")

/** The signed-in user's pending organization invite, fetched once per collection. */
internal fun GetOrganizationPendingInviteUseCase.execute(params: Unit) = flow { emit(invoke()) }

/** Switches to the organization of [orgScope]. */
internal suspend fun SwitchOrganizationUseCase.switchTo(orgScope: OrganizationScope) = invoke(orgScope)

/** The scope of no organization. */
internal fun OrganizationScope.Companion.default() = OrganizationScope.NO_SCOPE

/** The pin lock screen the home screen opens when the lock is due. */
internal typealias PinLockActivity = com.melvedor.drarolio.ui.applock.HCPinLockActivity

/** The active escalations; a failed fetch is a failure. */
internal suspend fun FetchActiveEscalationsUseCase.execute(params: Unit): Outcome<List<escalation.ActiveEscalation>> =
    try {
        Outcome.Success(invoke())
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

/** The value of a right result. */
internal val <B> EitherRight<B>.a: B get() = value

/** Registers [model] for the socket's session events. */
internal fun ChatSessionManager.addListener(model: SessionEventViewModel) = addWebSocketEventListener(model)

/** Unregisters [model] from the socket's session events. */
internal fun ChatSessionManager.removeListener(model: SessionEventViewModel) = removeWebSocketEventListener(model)

/** Reports [screen] as shown, with [properties] beside its name, as the app's screen view event. */
internal fun AnalyticsEventLogger.trackScreen(screen: ScreenTrackable, properties: Map<String, Any?>?) =
    trackEvent("Loaded a Screen", mapOf("name" to screen.screenName) + properties.orEmpty())

/** The current organization as it changes, each one a right result (null while none is selected). */
internal fun OrganizationService.execute(params: Unit) = currentOrganization().map { EitherRight(it) }

/** The code of a server error; the error already carries it read ([app.api.model.ServerError.code]). */
internal fun com.melvedor.drarolio.common.errors.ServerErrorCode.Companion.fromValue(code: com.melvedor.drarolio.common.errors.ServerErrorCode) = code

/** Fetches the signed-in user again from the network ([com.melvedor.drarolio.users.profile.UserProfileService.fetchSelf]). */
internal suspend fun com.melvedor.drarolio.users.profile.UserProfileService.execute(params: Unit) = fetchSelf()

/** Loads the organization's members (the use case always fetches them, so [forceRefresh] changes nothing). */
internal suspend fun com.melvedor.drarolio.users.LoadUsersUseCase.execute(forceRefresh: Boolean) = invoke().collect {}

/** The organization's members as the repository fetches them (no query of the tree observes the stored users). */
internal fun com.melvedor.drarolio.users.data.UserRepository.observeUsers() = fetchMembers()

/** Starts the chat socket after a switch to organization [organizationId]; the socket reads the new scope from the store. */
internal fun ChatSessionManager.connect(organizationId: Int) =
    serialization.LifecycleCallback(this, true)(androidx.lifecycle.ProcessLifecycleOwner.get())

/** The switched-to organization's id as the home view model reads it, -1 for none (as [MainViewModel.selectedOrganizationId]). */
internal val Int?.value: Int get() = this ?: -1
