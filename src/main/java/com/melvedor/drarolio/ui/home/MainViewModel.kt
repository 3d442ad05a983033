/*
 * The view model behind the home screen. On creation it registers itself with the session and
 * socket services, loads users and active escalations, and exposes the signed-in user, the
 * organization, and the unread and escalation counts as LiveData and flows for the screen to
 * observe. Start events wait in a rendezvous channel. Each consumeOnStartEvent call moves one of
 * them into a replaying flow, so the screen handles them one at a time. Switching organization
 * reloads users, escalations and the socket connection for the new id. User actions such as
 * changing work status or starting a chat run in viewModelScope and report back through shared
 * flows.
 */
package com.melvedor.drarolio.ui.home

import app.analytics.events.AnalyticsTracker as Analytics
import analytics.AnalyticsSource
import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.core.result.EitherLeft
import app.core.result.EitherRight
import androidx.lifecycle.viewModelScope
import androidx.core.app.NotificationManagerCompat
import com.melvedor.drarolio.chat.models.Chat
import chats.StartChat
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.errors.ServerErrorCode
import com.melvedor.drarolio.organizations.models.OrganizationScope
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.WorkStatus
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import com.melvedor.drarolio.vm.SessionEventViewModel
import concurrency.SingleRunner
import app.featureflags.FeatureFlags
import core.Outcome
import core.getOrDefault
import app.api.model.ServerError
import com.melvedor.drarolio.escalation.FetchActiveEscalationsUseCase
import events.Event
import homeevents.StartEvent
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.melvedor.drarolio.notification.NotificationHelper
import com.melvedor.drarolio.organizations.FetchOrganizationTosStatusUseCase
import com.melvedor.drarolio.organizations.OrganizationService
import com.melvedor.drarolio.organizations.GetOrganizationPendingInviteUseCase
import com.melvedor.drarolio.organizations.models.OrganizationSettings
import com.melvedor.drarolio.organizations.SwitchOrganizationUseCase
import com.melvedor.drarolio.session.SessionService
import session.SocketListener
import serialization.ChatSessionManager
import com.melvedor.drarolio.common.prefs.PreferenceStore
import storage.Prefs
import com.melvedor.drarolio.users.ChangeUserStatusUseCase as ChangeUserStatus
import params.StatusChange
import com.melvedor.drarolio.users.FetchEulaStatusUseCase
import com.melvedor.drarolio.users.profile.UserProfileService
import timber.log.Timber
import com.melvedor.drarolio.users.GetSelfUser
import com.melvedor.drarolio.users.LoadUsersUseCase
import com.melvedor.drarolio.users.ObserveSelfUser

/**
 * notificationHelper is a plain constructor parameter and is used only in init, so its context is
 * not kept as a field of this class.
 */
@SuppressLint("StaticFieldLeak")
class MainViewModel(
        observeSelfUser: ObserveSelfUser,
        getCurrentOrganization: OrganizationService,
        private val webSocketService: ChatSessionManager,
        private val sessionService: SessionService,
        private val getPendingInvite: GetOrganizationPendingInviteUseCase,
        private val fetchEulaStatus: FetchEulaStatusUseCase,
        private val changeUserStatus: ChangeUserStatus,
        private val fetchSelfUserFlow: UserProfileService,
        private val getSelfUser: GetSelfUser,
        private val organizationSettings: OrganizationSettings,
        private val fetchActiveEscalations: FetchActiveEscalationsUseCase,
        private val loadUsers: LoadUsersUseCase,
        private val switchOrganizationService: SwitchOrganizationUseCase,
        private val fetchOrganizationTosStatus: FetchOrganizationTosStatusUseCase,
        notificationHelper: NotificationHelper,
        private val prefs: Prefs,
        private val startChat: StartChat,
        private val auth0: com.auth0.android.Auth0,
        private val dispatcher: CoroutineDispatcher,
        private val settingsStore: PreferenceStore,
        private val flagsService: FeatureFlags,
        private val analytics: Analytics,
) : SessionEventViewModel(), SocketListener {

    /**
     * The general session callback needs no work in this class.
     */
    override fun onSessionEvent() {}

    /**
     * invalidOrganizationEvents is an unbuffered channel, so this coroutine suspends in send until
     * a collector of invalidOrganization takes the value. The log line runs only after that.
     */
    override fun onInvalidOrganizationScope() {
        viewModelScope.launch {
            invalidOrganizationEvents.send(Unit)
            Timber.d("InvalidOrganization Emitted")
        }
    }

    /**
     * Every escalation fetch made by fetchActiveEscalations runs through this runner.
     */
    private val escalationRefresh: SingleRunner<Unit> = SingleRunner()

    private val refreshSignal: SingleRunner<Unit> = SingleRunner()

    /**
     * With a rendezvous channel, send and receive must meet. Each queued start event waits in its
     * own suspended send until consumeOnStartEvent receives it.
     */
    private val startEventChannel: Channel<StartEvent> = Channel(Channel.RENDEZVOUS)
    /**
     * replay = 1 gives a late collector the last start event. DROP_OLDEST means tryEmit never
     * fails; a newer event replaces the older one.
     */
    private val startEventFlow =
            MutableSharedFlow<Event<StartEvent>>(
                    replay = 1,
                    onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
    /**
     * An emission equal to the one before it is dropped.
     */
    val startEvents = startEventFlow.distinctUntilChanged()

    val unreadCount = MutableLiveData<Int>()
    /** [unreadCount] as a flow, for the chat tab's badge. */
    val unreadsCount = unreadCount.asFlow()
    /**
     * Each escalation fetch sets exactly one of escalationCount or noEscalations.
     */
    val escalationCount = MutableLiveData<Event<Int>>()
    val noEscalations = MutableLiveData<Event<Unit>>()
    val errorMessage = MutableLiveData<Event<Int>>()

    /** Set when the pin lock must be shown; the home screen then opens the pin lock screen. */
    val showPinLockFragment = MutableLiveData<Unit>()
    val onVitalNotConfiguredEvent = MutableLiveData<Event<Unit>>()
    val onAllowanceValidatedEvent = MutableLiveData<Event<Unit>>()
    val onInvalidVersionEvent = MutableLiveData<Event<Unit>>()

    /** The count the contacts tab's badge shows; null leaves the badge as it is. */
    val noContactResponseCount = MutableStateFlow<Int?>(null)

    /**
     * -1 stands for no selection yet. organizationState ignores it, and switchOrganization writes
     * the real id here after a successful switch.
     */
    val selectedOrganizationId = MutableStateFlow(-1)

    val selectedOrganizationIdFlow = selectedOrganizationId.asStateFlow()

    /**
     * Each emitted result is reduced with getOrNull, so subscribers receive the organization or
     * null. WhileSubscribed(5_000) keeps the upstream running for five seconds after the last
     * subscriber leaves. Replay 0 makes a new subscriber wait for the next emission.
     */
    val currentOrganization =
            getCurrentOrganization
                    .execute(Unit)
                    .map { organization -> organization.getOrNull() }
                    .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    /** The organization the home screen shows: the latest current organization, null until one arrives. */
    val selectedOrganization = currentOrganization.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Both the current organization and, once an id other than -1 is selected, the pending-invite
     * result are written into one state that starts at null. flatMapLatest cancels the previous
     * invite fetch whenever the selected id changes.
     */
    val organizationState =
            merge(
                    currentOrganization,
                    selectedOrganizationIdFlow.filter { it != -1 }.flatMapLatest {
                        getPendingInvite.execute(Unit)
                    }
            ).stateIn(
                    viewModelScope,
                    SharingStarted.WhileSubscribed(5_000),
                    null,
            )

    private val selfUserLiveData = MutableLiveData<User>()

    /**
     * With one extra buffer slot and DROP_OLDEST, a burst of request ids keeps only the newest one
     * for a slow collector.
     */
    private val workStatusRequests =
            MutableSharedFlow<Int>(
                    extraBufferCapacity = 1,
                    onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
    val workStatusRequestIds = workStatusRequests.distinctUntilChanged()

    /**
     * Replay 1 hands the last status-change signal to each new collector.
     */
    private val statusChangeRequests =
            MutableSharedFlow<Unit>(
                    replay = 1,
                    onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
    val statusChangeState = statusChangeRequests.asSharedFlow()

    /**
     * Eagerly starts collecting at construction and keeps going while viewModelScope lives. That
     * keeps .value current for changeWorkStatus. It is null until the first user arrives.
     */
    val selfUserState =
            observeSelfUser.observe().distinctUntilChanged()
                    .onEach { }
                    .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * This carries only the user id, so a change to other user fields emits nothing. Lazily starts
     * sharing at the first subscriber and never stops.
     */
    val organizationTosState =
            observeSelfUser.observe().map { user -> user?.id }.distinctUntilChanged()
                    .onEach { }
                    .shareIn(viewModelScope, SharingStarted.Lazily, 0)

    /**
     * With no replay or buffer, emit waits for every current subscriber to receive the value. With
     * no subscribers, the request is simply lost.
     */
    private val changeStatusDialogRequests = MutableSharedFlow<app.core.result.LookupResult<AnalyticsSource>>()
    val changeStatusDialogState = changeStatusDialogRequests.asSharedFlow()

    private val navigationEvents = MutableSharedFlow<Unit>()
    val navigationEventsState = navigationEvents.asSharedFlow()
    private val snackbarMessages = MutableSharedFlow<Int>()
    val snackbarMessagesState = snackbarMessages.asSharedFlow()

    private val isSessionActive = AtomicBoolean(false)

    private val chatStartErrors = MutableSharedFlow<Int>()
    val chatStartErrorsState = chatStartErrors.asSharedFlow()

    private val chatNavigationRequests = MutableSharedFlow<String>()
    val chatNavigationState = chatNavigationRequests.asSharedFlow()

    /**
     * refreshOrganizationData sets this back to false when its user collection ends.
     */
    private val isLoading = MutableStateFlow(false)
    val isLoadingState = isLoading.asStateFlow()

    private val chatCreatedEvents = MutableSharedFlow<Chat>()
    val chatCreatedState = chatCreatedEvents.asSharedFlow()

    /**
     * switchOrganization sets this to true before it launches the switch and back to false when
     * that job finishes, whatever the outcome.
     */
    private val isSwitchingOrganization = MutableStateFlow(false)
    val isSwitchingOrganizationState = isSwitchingOrganization.asStateFlow()

    /**
     * receiveAsFlow hands each value to only one collector, even if several collect
     * invalidOrganization.
     */
    private val invalidOrganizationEvents: Channel<Unit> = Channel()
    val invalidOrganization = invalidOrganizationEvents.receiveAsFlow()

    /**
     * The listeners are registered before any work is launched, so session and socket callbacks
     * can reach this instance during the initial loads.
     */
    init {
        sessionService.listeners.add(this)
        Timber.d("Added SessionEvent listener for $this")

        webSocketService.addListener(this)

        // refreshOrganizationData suspends for as long as the user list is observed, so it gets
        // its own coroutine and does not hold up the rest of init.
        viewModelScope.launch { refreshOrganizationData(false) }

        // This mirrors selfUserState into selfUserLiveData, which changeWorkStatus uses as a
        // second source of reset fields.
        viewModelScope.launch { selfUserState.collect { selfUserLiveData.value = it } }

        viewModelScope.launch { fetchSelfUserFlow.execute(Unit) }

        viewModelScope.launch { fetchActiveEscalations() }
        // A chat id left in preferences by a launching intent queues OpenChat as a start event.
        if (prefs.sharedPreferences.getString("intent_chat_id", null) != null) {
            addOnStartEvent(StartEvent.OpenChat)
        }
        // The prompt is skipped only when notifications are enabled, policy access is granted and
        // the app can bypass DND. For example, if notifications are on but bypass is off,
        // shouldPromptEnableBypassDnd is true.
        val canBypassDnd = notificationHelper.isNotificationPolicyAccessGranted() && notificationHelper.canBypassDnd()
        val shouldPromptEnableBypassDnd = !(NotificationManagerCompat.from(notificationHelper.context).areNotificationsEnabled() && canBypassDnd)
        Timber.d("shouldPromptEnableBypassDnd: $shouldPromptEnableBypassDnd")

        if (shouldPromptEnableBypassDnd) {
            addOnStartEvent(StartEvent.PromptEnableBypassDnd)
        }
        // Duration.toHours truncates, so 23 h 59 min reads as 23 and skips the check, while 30 h
        // passes the 24-hour test.
        val hoursSinceLastShown =
                Duration.between(Instant.ofEpochMilli(prefs.secureNotificationDialogShownAt()), Instant.now()).toHours()
        Timber.i("hoursSinceLastShown $hoursSinceLastShown")
        var showSecureNotificationDialog = false
        if (hoursSinceLastShown >= 24) {
            // -1000 is the importance reported for a channel that is not set up
            val shouldShowSecureNotificationDialog =
                    notificationHelper.getChannelImportance("com.melvedor.drarolio.channel_default") == -1000 ||
                            notificationHelper.getChannelImportance("com.melvedor.drarolio.channel_stat") == -1000 ||
                            notificationHelper.getChannelImportance("com.melvedor.drarolio.channel_urgent") == -1000
            Timber.d("shouldShowSecureNotificationDialog: $shouldShowSecureNotificationDialog")
            if (shouldShowSecureNotificationDialog) {
                showSecureNotificationDialog = true
            }
        }

        // This event is queued from a further coroutine, so it waits in the channel like the
        // others.
        if (showSecureNotificationDialog) viewModelScope.launch {
            addOnStartEvent(StartEvent.ShowSecureNotificationDialog)
        }

        // Only the first queued event is taken now. The rest stay suspended until
        // consumeOnStartEvent runs again, for example through openChatFromIntentDone.
        consumeOnStartEvent()
    }

    /**
     * onStart runs loadUsers.execute before the repository flow is collected. Every user list
     * emitted then triggers an escalation refresh. onCompletion clears isLoading whether
     * collection ends normally, with an error or by cancellation. The function returns only when
     * observeUsers completes.
     */
    private suspend fun refreshOrganizationData(forceRefresh: Boolean) {
        loadUsers.repository.observeUsers()
                .onEach { }
                .onStart { loadUsers.execute(forceRefresh) }
                .onCompletion { isLoading.value = false }
                .onEach { fetchActiveEscalations() }
                .collect()
    }

    /**
     * The id is wrapped in an OrganizationScope and handed to switchOrganization.
     */
    fun switchOrganizationById(id: Int) {
        val organizationId: Int? = id
        val orgScope =
                if (organizationId != null) OrganizationScope(organizationId) else OrganizationScope.default()
        switchOrganization(orgScope)
    }

    /**
     * The flag is set synchronously, before the coroutine starts, so the screen can react at once.
     */
    fun switchOrganization(orgScope: OrganizationScope) {
        isSwitchingOrganization.value = true
        viewModelScope.launch {
            val result = switchOrganizationService.switchTo(orgScope)
            when (result) {
                is EitherLeft -> {}
                is EitherRight -> {
                    val newOrgId = result.a.value
                    // refreshOrganizationData runs inside this coroutine with forceRefresh = true.
                    // The steps after it, including the socket connect, the id update and
                    // analytics, wait until its collection ends.
                    refreshOrganizationData(true)
                    viewModelScope.launch { fetchActiveEscalations() }
                    // -1 is treated as no organization, so the socket connects only for a real id.
                    if (newOrgId != -1) {
                        viewModelScope.launch { webSocketService.connect(newOrgId) }
                    }
                }
            }
            if (result is EitherRight) {
                // Publishing the new id lets organizationState fetch the pending invite for it.
                selectedOrganizationId.value = result.a.value
            }
            if (result is EitherRight) {
                val newOrgId = result.a.value
                // A failed switch (EitherLeft) records no analytics. Its only visible effect is
                // the flag reset in invokeOnCompletion.
                analytics.client.f(
                        "switch_organizations",
                        mapOf(
                                "organization_id" to newOrgId,
                        )
                )
            }
        }
                .invokeOnCompletion { isSwitchingOrganization.value = false }
    }

    /**
     * Inside, fetchActiveEscalations.execute refers to the injected use case, not to this method.
     * A failed fetch becomes an empty list through getOrDefault and is reported as no escalations.
     * For example, three escalations post Event(3), and an error posts noEscalations.
     */
    fun fetchActiveEscalations() {
        viewModelScope.launch {
            escalationRefresh.execute {
                val escalations = fetchActiveEscalations.execute(Unit).getOrDefault(emptyList())
                if (escalations.isNotEmpty()) {
                    escalationCount.value = Event(escalations.size)
                } else {
                    noEscalations.value = Event(Unit)
                }
            }
        }
    }

    /** The app came to the foreground: the signed-in user, and with it the work status, is fetched again. */
    fun checkUserStatusOnAppForegrounded() {
        // This refetch updates the user that selfUserState observes, including the work status.
        viewModelScope.launch { fetchSelfUserFlow.execute(Unit) }
    }

    /**
     * Checked on every resume of the home screen. No file holds an allowance to check against, so
     * this reports it validated through the event the home screen observes.
     */
    fun checkAllowance() {
        onAllowanceValidatedEvent.value = Event(Unit)
    }

    /**
     * This only refreshes escalations. fetchActiveEscalations already launches its own coroutine.
     */
    fun handleActivityResume(activity: androidx.fragment.app.FragmentActivity) {
        viewModelScope.launch {
            fetchActiveEscalations()
        }
    }

    /**
     * The nullable source is wrapped as OptionSome or OptionNothing, so the dialog collector
     * always receives a value.
     */
    fun openChangeStatus(source: AnalyticsSource?) {
        viewModelScope.launch {
            changeStatusDialogRequests.emit(if (source != null) app.core.result.OptionSome(source) else app.core.result.OptionNothing)
        }
    }

    /**
     * The request reuses the current user's message and alternate contact unless a reset option
     * clears them. For example, resetOptions = [MESSAGE] sends an empty message, keeps altContact,
     * and sends [MESSAGE] as the reset fields.
     */
    fun changeWorkStatus(
            status: WorkStatus,
            resumeAt: LocalDateTime? = null,
            resetOptions: List<WorkStatusResetOption> = emptyList(),
    ) {
        val message =
                if (resetOptions.contains(WorkStatusResetOption.MESSAGE)) "" else
                        selfUserState.value?.statusMessage ?: ""
        val altContact =
                if (resetOptions.contains(WorkStatusResetOption.ALT_CONTACT)) null else
                        selfUserState.value?.altContact?.id
        // With no reset options given, the user's stored reset fields are used. The fallback order
        // is selfUserState, then selfUserLiveData, then an empty list.
        val workResetFields =
                resetOptions.ifEmpty {
                    (selfUserState.value?.workResetFields ?: emptyList()).ifEmpty {
                        selfUserLiveData.value?.workResetFields ?: emptyList()
                    }
                }
        val statusRequest =
                StatusChange(status, message, altContact, null, resumeAt, workResetFields)
        // The result of the change is not read here. Any update reaches the screen through the
        // observed user.
        viewModelScope.launch { changeUserStatus.execute(statusRequest) }
    }

    /**
     * Each call sends from its own coroutine, so the caller never blocks even though the
     * rendezvous send waits for a receiver.
     */
    fun addOnStartEvent(startEvent: StartEvent) {
        viewModelScope.launch {
            startEventChannel.send(startEvent)
            Timber.d("Sent StartEvent: $startEvent")
        }
    }

    /**
     * One call takes exactly one event and waits if none is queued. The event is wrapped in Event
     * before it goes into the replaying flow.
     */
    fun consumeOnStartEvent() {
        viewModelScope.launch {
            val event = startEventChannel.receive()
            Timber.d("Consumed StartEvent: $event")
            startEventFlow.tryEmit(Event(event))
        }
    }

    /** The chat of the launching intent is open: the next start event may be shown. */
    fun openChatFromIntentDone() = consumeOnStartEvent()

    /**
     * On success the chat_created analytics event is logged before the chat goes to
     * chatCreatedEvents. On failure a string resource id goes to chatStartErrors.
     */
    fun startChatWith(users: List<String>, from: AnalyticsSource) {
        viewModelScope.launch {
            startChat.execute(StartChat.Params(users)).let { result ->
                when (result) {
                    is Outcome.Success -> {
                        result.data.also { chat ->
                            analytics.client.f(
                                    "chat_created",
                                    mapOf(
                                            "chat_id" to chat.id,
                                            "source" to from.analyticsName(),
                                            "type" to chat.type.rawValue,
                                    )
                            )

                            chatCreatedEvents.emit(result.data)
                        }
                    }
                    is Outcome.Failure -> {
                        // Non-server errors map to null here, which the next step turns into the
                        // generic message.
                        result.error
                                .let { error ->
                                    when (error) {
                                        is ServerError -> ServerErrorCode.fromValue(error.code)
                                        else -> null
                                    }
                                }
                                .let { error ->
                                    when (error) {
                                        // Only a ServerError whose code maps to
                                        // INVALID_OP_SHELL_ACCOUNT gets the shell-account message.
                                        // Every other failure, including non-server errors, shows
                                        // the generic message.
                                        ServerErrorCode.INVALID_OP_SHELL_ACCOUNT ->
                                                R.string.error_shell_account
                                        else -> R.string.error_chat_failed_to_start
                                    }
                                }
                                .let { chatStartErrors.emit(it) }
                    }
                }
            }
        }
    }

    /**
     * The unregistering mirrors init, so the session and socket services stop calling back into a
     * cleared view model. Closing the start event channel ends it for any sender or receiver still
     * using it.
     */
    override fun onCleared() {
        super.onCleared()

        Timber.d("Cleaning up")

        startEventChannel.close(null)

        sessionService.listeners.remove(this)
        Timber.d("Removed SessionEvent listener for $this")

        webSocketService.removeListener(this)
    }
}
