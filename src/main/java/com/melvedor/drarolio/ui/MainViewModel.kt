package com.melvedor.drarolio.ui

import activation.AccountActivationInfo
import analytics.AnalyticsScreen
import analytics.HCAnalyticsEvents
import com.melvedor.drarolio.ui.startChatWith as startChatWithStep
import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity as L
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.auth0.android.Auth0 as ServiceContext
import chat.ChatRecipientHolder
import com.melvedor.drarolio.announcements.AnnouncementService
import app.announcements.model.AnnouncementBannerConfig
import com.melvedor.drarolio.auth.ClearCacheUseCase
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.escalation.FetchActiveEscalationsUseCase
import com.melvedor.drarolio.notification.NotificationHelper
import com.melvedor.drarolio.notification.NotificationService
import com.melvedor.drarolio.organizations.FetchOrganizationTosStatusUseCase
import com.melvedor.drarolio.organizations.GetOrganizationPendingInviteUseCase
import com.melvedor.drarolio.organizations.OrganizationService
import com.melvedor.drarolio.organizations.SwitchOrganizationUseCase
import com.melvedor.drarolio.organizations.models.OrganizationScope
import com.melvedor.drarolio.session.SessionService
import com.melvedor.drarolio.users.ChangeUserStatusUseCase
import com.melvedor.drarolio.users.FetchEulaStatusUseCase
import com.melvedor.drarolio.users.GetSelfUser
import com.melvedor.drarolio.users.LoadUsersUseCase
import com.melvedor.drarolio.users.ObserveSelfUser as ObserveSelfUserUseCase
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserRegion
import com.melvedor.drarolio.users.models.WorkStatus
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import com.melvedor.drarolio.ui.home.NavigationEvent
import com.melvedor.drarolio.users.profile.UserProfileService
import com.melvedor.drarolio.utils.concurency.ConcurrencyLock
import com.melvedor.drarolio.versioncontrol.usecase.CheckUpdateRemindersUseCase
import com.melvedor.drarolio.vm.SessionEventViewModel
import com.melvedor.drarolio.ui.BottomSheetVisibility as ConversationBuilder
import app.featureflags.FeatureFlags
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.until
import logging.Logger as Logger2
import app.model.SimpleText as SearchQuery
import app.model.ApiError as Text
import startup.OnStartEvent
import app.analytics.events.ScreenTrackable
import app.core.result.LookupResult
import app.core.result.OptionNothing
import app.core.result.OptionSome
import com.melvedor.drarolio.chat.models.Chat
import params.StatusChange as StatusUpdate
import app.params.OrganizationRepositoryHolder
import app.params.OrgIdParams
import com.melvedor.drarolio.common.types.OrganizationId
import mapping.PublicUserSelections
import serialization.ChatSessionManager
import java.time.LocalDateTime
import java.util.concurrent.atomic.AtomicBoolean

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
@SuppressLint("StaticFieldLeak")
class MainViewModel(
    observeSelfUser: ObserveSelfUserUseCase,
    organizationService: OrganizationService,
    private val webSocketService: ChatSessionManager,
    private val sessionService: SessionService,
    internal val getPendingInvite: GetOrganizationPendingInviteUseCase,
    internal val fetchEulaStatus: FetchEulaStatusUseCase,
    private val changeUserStatus: ChangeUserStatusUseCase,
    internal val getSelfUser: GetSelfUser,
    internal val fetchActiveEscalations: FetchActiveEscalationsUseCase,
    internal val switchOrganizationUseCase: SwitchOrganizationUseCase,
    internal val fetchOrganizationTosStatus: FetchOrganizationTosStatusUseCase,
    internal val notificationHelper: NotificationHelper,
    internal val chatContext: ChatRecipientHolder,
    private val auth0: ServiceContext,
    private val eventTracker: OrganizationRepositoryHolder,
    private val ffs: FeatureFlags,
    internal val analyticsService: HCAnalyticsEvents,
    internal val clearCacheUseCase: ClearCacheUseCase,
    internal val userProfileService: UserProfileService,
    internal val versionControlUseCase: CheckUpdateRemindersUseCase,
    private val loadUsers: LoadUsersUseCase,
    internal val logger: Logger2,
    private val dataStore: PreferenceStore,
    internal val notificationService: NotificationService,
    dialogHelper: ConversationBuilder,
    announcementService: AnnouncementService,
) : SessionEventViewModel() {

    private val onAddObservationEvents = ConcurrencyLock(0)
    private val onLeastOneLock = ConcurrencyLock(0)
    private val onAddObservationEventsChannel = Channel<Any>(Channel.RENDEZVOUS)
    internal val tag = "MainViewModel"

    /** The feature flags, which collectUserAndOrganization reads as the LaunchDarkly client. */
    internal val featureFlags get() = ffs

    /**
     * replay = 1 makes a late subscriber receive the last start event. consumeOnStartEvent
     * overwrites that replay with null so the event is not delivered again.
     */
    private val _addOnStartEvent =
        MutableSharedFlow<OnStartEvent?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val addedOnStartEvent = _addOnStartEvent.asSharedFlow()

    init {
        // Keeps the user region collected for the whole lifetime of the view model
        dataStore.observeUserRegion()
            .stateIn(viewModelScope, SharingStarted.Eagerly, UserRegion.CANADA)
    }

    private val _openChangeStatus = MutableStateFlow(0)
    val openChangeStatus = _openChangeStatus.asStateFlow()

    private val viewOrganizationInvite = MutableLiveData<Boolean>()
    private val showOrganizationInvite = MutableLiveData<String>()
    private val isOnlineInviteMode = MutableLiveData<String>()

    /**
     * With one extra buffer slot and DROP_OLDEST, emitting never suspends, and bursts of refresh
     * requests collapse into the latest one.
     */
    private val _addMessageForOrganization =
        MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val addMessageForOrganizationEvents = _addMessageForOrganization.asSharedFlow()

    /**
     * WhileSubscribed(5000) keeps the upstream alive for 5 s after the last collector leaves, so a
     * short gap in collection does not restart it.
     */
    private val addMessageForOrganization =
        organizationService.observeOrganizationMessage()
            .filterNotNull()
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), 0)

    // Emits the current message and reloads it whenever a refresh is requested
    val messageForOrganization = merge(
        addMessageForOrganization,
        addMessageForOrganizationEvents.flatMapLatest { organizationService.observeOrganizationMessage() },
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /** The current organization; a cleared organization emits null. */
    internal val organizationState = organizationService.currentOrganization()

    val selfUserLiveData = MutableLiveData<User>()

    private val _addMessageForUserListFlow =
        MutableSharedFlow<String>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * A string equal to the previous one is not delivered again to the same collector.
     */
    val addMessageForUserListFlow: Flow<String> = _addMessageForUserListFlow.distinctUntilChanged()

    private val _selfUserUpdated =
        MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val selfUserUpdated = _selfUserUpdated.asSharedFlow()

    /**
     * Eagerly starts collecting at construction, so value and selfUserLiveData follow the user
     * even with no UI collector. postValue is used because the flow may run off the main thread.
     */
    val selfUserFlow: StateFlow<User?> =
        observeSelfUser()
            .distinctUntilChanged()
            .onEach { user -> selfUserLiveData.postValue(user) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Within 300 ms only the last activation state is mapped. Until the first non-null user passes
     * the debounce, the value stays Loading.
     */
    private val accountActivationInfo: StateFlow<AccountActivationInfo?> = selfUserFlow
        .filterNotNull()
        .map { user -> user.activationState }
        .debounce(300L)
        .map { state -> AccountActivationInfo.from(state) }
        .stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(), AccountActivationInfo.Loading
        )
    /**
     * This is false while the info is Loading and true once it resolves. The initial true holds
     * only until the first upstream value arrives.
     */
    val shouldShowBanner = accountActivationInfo
        .filterNotNull()
        .map { info -> info !is AccountActivationInfo.Loading }
        .stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(), true
        )

    /**
     * Lazily starts on the first subscriber and never stops. With replay 0, a later subscriber
     * gets nothing until the status changes. A null user maps to a null status.
     */
    val currentStatus =
        observeSelfUser()
            .map { user -> user?.workStatus }
            .distinctUntilChanged()
            .onEach { status -> logger.debug("currentStatus $status") }
            .shareIn(viewModelScope, SharingStarted.Lazily, 0)

    private val _screenView = MutableSharedFlow<Unit>()
    val screenView = _screenView.asSharedFlow()

    private val _initializedPortraitLevel = MutableSharedFlow<Unit>()
    val initializedPortraitLevel = _initializedPortraitLevel.asSharedFlow()

    private val _screenParams = MutableSharedFlow<Unit>()
    val screenParams = _screenParams.asSharedFlow()

    private val isInitialized = AtomicBoolean(false)

    private val _exitApp = MutableSharedFlow<Unit>()

    private val _initializeController = MutableSharedFlow<Unit>()
    val initializeController = _initializeController.asSharedFlow()

    /**
     * This flow is cold, so each collection calls isSelfDirectorySynced once. A null result counts
     * as not synced.
     */
    private val isSelfDirectorySynced =
        flow { emit(userProfileService.isSelfDirectorySynced()) }
            .map { synced -> synced == true }

    val setToBottomSheetVisible =
        MutableStateFlow(false)

    /**
     * combine emits only after both sources have a value, so the header stays false until the sync
     * check returns. canMiriVel is re-read only when one of the sources emits.
     */
    val showMiriVelHeader = combine(setToBottomSheetVisible, isSelfDirectorySynced) { bottomSheetVisible, synced ->
        !bottomSheetVisible && synced && organizationService.canMiriVel()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    private val _setToAccountsPortraitLevel = MutableSharedFlow<Unit>()
    val setToAccountsPortraitLevel = _setToAccountsPortraitLevel.asSharedFlow()

    internal val _changeStatusPortraitLevel =
        MutableStateFlow(false)
    val organizationSwitchingState =
        _changeStatusPortraitLevel.asStateFlow()

    /**
     * A rendezvous channel hands each event to exactly one collector, and send suspends until a
     * collector takes it.
     */
    private val _showSecureNotificationDialog = Channel<Unit>()
    val showSecureNotificationDialog = _showSecureNotificationDialog.receiveAsFlow()

    private val _isSnackBarVisible = MutableSharedFlow<Unit>()
    val isSnackBarVisible = _isSnackBarVisible.asSharedFlow()

    private val _navigationEvents = Channel<Any>()
    val navigationEvents = _navigationEvents.receiveAsFlow()

    internal val _searchQuery = MutableStateFlow<Text>(SearchQuery(""))
    val searchQuery = _searchQuery.asStateFlow()

    /** Signals that the update reminder text in [searchQuery] is set and should be shown. */
    internal val scopeEvents get() = _navigationEvents

    /**
     * This init block runs after every property declared above it, so the flows it uses are
     * already created.
     */
    init {
        if (ffs.isEnabled("and-use-drarolio-force-update")) {
            checkUpdateReminder()
        }
        // These listeners are removed in onCleared. Keep the add and remove calls paired.
        sessionService.addSessionEventListener(this)
        webSocketService.addWebSocketEventListener(this)

        loadAllUsers()
        viewModelScope.launch {
            // identify is called again every time the user or organization changes while both are
            // non-null.
            combine(selfUserFlow, organizationService.currentOrganization()) { user, organization ->
                Pair(user, organization)
            }.collect { (user, organization) ->
                if (user != null && organization != null) {
                    analyticsService.identify(user, organization)
                }
            }
        }
        viewModelScope.launch {
            dialogHelper.observe().collect { visible ->
                setToBottomSheetVisible.value = visible
            }
        }
        viewModelScope.launch {
            // The launched coroutine suspends in send until the UI collects the event, or until
            // the scope is cancelled.
            if (shouldShowSecureNotificationDialog()) {
                _showSecureNotificationDialog.send(Unit)
            }
        }
    }

    private fun checkUpdateReminder() {
        viewModelScope.launch { versionControlUseCase() }
    }

    private fun loadAllUsers() {
        viewModelScope.launch { doLoadUsers(false) }
    }

    internal suspend fun doLoadUsers(isRefresh: Boolean) {
        // When preload is disabled, no users are loaded and nothing is logged.
        if (!ffs.isUserPreloadDisabled()) {
            loadUsers()
                .onStart { logger.debug("Loading users, refresh: $isRefresh") }
                .catch { error -> logger.error(error, "Failed to load users") }
                .collect { logger.debug("Users loaded") }
        }
    }

    fun updateUserToStatus(
        status: WorkStatus,
        time: LocalDateTime? = null,
        resetOptions: List<WorkStatusResetOption> = emptyList(),
    ) {
        // If the self user has not loaded yet, the update is sent with an empty message and no
        // alternate contact.
        val statusMessage = selfUserFlow.value?.statusMessage ?: ""
        val altContactId = selfUserFlow.value?.altContact?.id
        // Only explicit resetOptions clear the message or alternate contact. Reset fields taken
        // from the stored user in the fallback below never clear them here.
        val message = if (resetOptions.contains(WorkStatusResetOption.MESSAGE)) "" else statusMessage
        val altContact = if (resetOptions.contains(WorkStatusResetOption.ALT_CONTACT)) null else altContactId
        // Without explicit options, fall back to the reset fields stored on the user
        val resetFields = resetOptions.ifEmpty {
            selfUserFlow.value?.workResetFields.orEmpty().ifEmpty {
                selfUserLiveData.value?.workResetFields.orEmpty()
            }
        }
        val statusUpdate = StatusUpdate(status, message, altContact, null, time, resetFields)
        viewModelScope.launch {
            changeUserStatus(statusUpdate)
        }
    }

    internal fun addOnStartEvent(event: OnStartEvent) {
        viewModelScope.launch {
            _addOnStartEvent.emit(event)
        }
    }

    internal suspend fun shouldShowSecureNotificationDialog(): Boolean {
        val lastShown = Instant.fromEpochSeconds(dataStore.getNotificationUnsecuredLastShownAt())
        // until() with DateTimeUnit.HOUR counts whole hours and drops the remainder, so 23 h 59
        // min gives 23 and the dialog still waits.
        val hoursSinceLastShown =
            lastShown.until(Clock.System.now(), DateTimeUnit.HOUR, TimeZone.currentSystemDefault())
        logger.debug("hoursSinceLastShown $hoursSinceLastShown")
        // -1000 is NotificationManager.VISIBILITY_NO_OVERRIDE: the channel shows content on the lockscreen
        val isDefaultUnspecified =
            notificationHelper.getChannelImportance("com.melvedor.drarolio.channel_default") == -1000
        val isStatUnspecified =
            notificationHelper.getChannelImportance("com.melvedor.drarolio.channel_stat") == -1000
        val isUrgentUnspecified =
            notificationHelper.getChannelImportance("com.melvedor.drarolio.channel_urgent") == -1000
        val isAnyChannelUnspecified = isDefaultUnspecified || isStatUnspecified || isUrgentUnspecified
        logger.info("shouldShowSecureNotificationDialog: $isAnyChannelUnspecified")
        // The dialog is due only when at least 24 whole hours have passed since it was last shown
        // and at least one of the three channels reports an unspecified importance. For example,
        // 30 hours with the urgent channel unspecified gives true, and 30 hours with all three
        // channels set gives false.
        return hoursSinceLastShown >= 24L && isAnyChannelUnspecified
    }

    fun switchOrganization(scope: OrganizationScope) {
        // The flag is raised before the launch, and invokeOnCompletion lowers it whether the
        // switch finishes, fails or is cancelled.
        _changeStatusPortraitLevel.value = true
        viewModelScope.launch {
            switchOrganizationAndReload(scope)
        }.invokeOnCompletion { _changeStatusPortraitLevel.value = false }
    }

    override fun onCleared() {
        super.onCleared()
        logger.info("Cleaning up")
        // Closing the channels ends their receiveAsFlow collectors.
        onAddObservationEventsChannel.close()
        _showSecureNotificationDialog.close()
        _navigationEvents.close()
        sessionService.removeSessionEventListener(this)
        webSocketService.removeWebSocketEventListener(this)
    }

    fun clearCache() {
        viewModelScope.launch { runClearCache() }
    }

    fun consumeOnStartEvent() {
        viewModelScope.launch {
            // Emitting null replaces the replayed event rather than removing it, so collectors
            // must ignore null.
            _addOnStartEvent.emit(null)
        }
    }

    fun fetchActiveEscalations() {
        // Escalations are fetched only while this flag is enabled, and the call does nothing
        // otherwise.
        if (!ffs.isEnabled("and-22.07.24-enable-escalations")) {
            return
        }
        viewModelScope.launch {
            publishEscalations(fetchActiveEscalations.invoke())
        }
    }

    fun logout(
        screenTrackable: L
    ) {
        viewModelScope.launch {
            sessionService.logout()
        }
    }

    fun onInvalidOrganizationScope() {
        viewModelScope.launch {
            _setToAccountsPortraitLevel.emit(Unit)
        }
    }

    fun openChangeStatus(from: AnalyticsScreen) {
        viewModelScope.launch {
            addOnStartEvent(OnStartEvent(from))
        }
    }

    fun startChatWith(userIds: List<String>, from: AnalyticsScreen) {
        viewModelScope.launch {
            startChatWithStep(userIds, from)
        }
    }

    fun switchOrganization(organizationId: Int) {
        switchOrganization(OrganizationScope(organizationId))
    }

    /**
     * The organization each completed switch lands on; the home lists reload for it.
     */
    internal val statusChanges = MutableSharedFlow<OrganizationId>()
    val statusChangesFlow = statusChanges.asSharedFlow()

    /**
     * Each successful cache clear; the home screen restarts in place on it.
     */
    internal val dialogEvents = MutableSharedFlow<Unit>()
    /** Changes other screens' data depends on (invites sent, settings saved); the contact lists reload on each. */
    val sharedEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val restartEvents = dialogEvents.asSharedFlow()

    /**
     * Fetches the self user again; selfUserFlow follows the stored result.
     */
    fun fetchSelfUser() {
        viewModelScope.launch { getSelfUser() }
    }

    /**
     * Queues the terms-of-service start event of [organizationId] while its terms are not
     * accepted.
     */
    internal suspend fun fetchTosStatusForOrg(organizationId: Int) {
        if (!fetchOrganizationTosStatus.fetchTosStatus(OrgIdParams(organizationId))) {
            addOnStartEvent(PublicUserSelections(organizationId))
        }
    }

    /**
     * The active escalations counted by each fetch: [escalationCounts] when there are some (the
     * home screen's escalation banner shows the count), [noEscalations] when there are none (the
     * banner hides).
     */
    internal val escalationCounts = MutableSharedFlow<Int>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    internal val noEscalations = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private suspend fun publishEscalations(escalations: List<*>) {
        if (escalations.isNotEmpty()) escalationCounts.emit(escalations.size) else noEscalations.emit(Unit)
    }

    /** Each chat just started (startChatWith); the home screen opens it. */
    internal val openChatEvents = MutableSharedFlow<Chat>()
    val chatToOpen = openChatEvents.asSharedFlow()

    /** Why a chat could not be started (startChatWith), as the string resource of the message the home screen shows. */
    internal val refreshRequests = MutableSharedFlow<Int>()
    val startChatErrors = refreshRequests.asSharedFlow()

    /** The self user's status went back to active on its own; the home screen says so in a dialog. */
    internal val logoutEvents = MutableSharedFlow<Unit>()
    val dialogRequests = logoutEvents.asSharedFlow()

    /** An organization whose terms of service are not accepted yet; the home screen opens its terms. */
    internal val escalationRequests = MutableSharedFlow<Int>()
    val step8State = escalationRequests.asSharedFlow()

    /**
     * Requests to open the change-status screen, each with the screen it came from when known
     * ([openChangeStatus] with a ScreenTrackable or null).
     */
    internal val changeStatusRequests = MutableSharedFlow<LookupResult<ScreenTrackable>>()
    val homeEvents = changeStatusRequests.asSharedFlow()

    /**
     * Opens the change-status screen through [homeEvents]; [from] (null when the request comes from
     * no tracked screen) is passed on as its screen source.
     */
    fun openChangeStatus(from: ScreenTrackable?) {
        viewModelScope.launch { changeStatusRequests.emit(if (from != null) OptionSome(from) else OptionNothing) }
    }

    /** The announcement banner the home screens show, built once at construction; null when none is configured. */
    val announcement: StateFlow<AnnouncementBannerConfig?> =
        MutableStateFlow(announcementService.buildBannerState()).asStateFlow()

    /** Asks the home screen for the menu action [action] a banner's line names (see [statusRequests]). */
    fun processAction(action: Int) {
        statusRequests.tryEmit(action)
    }

    /** The current organization as last fetched; null until it is known or when none is set. */
    internal val selectedOrganization = organizationState.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The menu action a returning screen asks the home screen for (the settings and contacts results
     * after an escalation was requested); tryEmit never suspends, and a request with no collector is dropped.
     */
    internal val statusRequests = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /** While set, the unavailable and busy status prompts of the home screen stay hidden. */
    internal val statusPromptSuppressed get() = isInitialized

    /** The organization service, through whose repository switchToNextAvailableOrganization fetches the organizations. */
    internal val organizationsLoader = organizationService

    /** The lock the suspending escalation fetch (FetchActiveEscalations.kt) runs under. */
    internal val updateGuard get() = onAddObservationEvents

    /** The lock the suspending status update (UpdateUserToStatus.kt) runs under. */
    internal val refreshGuard get() = onLeastOneLock

    /** The start events the suspending consume step (ConsumeOnStartEvent.kt) waits for. */
    internal val onStartEvents get() = onAddObservationEventsChannel

    /** Where a consumed start event is published again ([addedOnStartEvent]). */
    internal val mutableEvents get() = _addOnStartEvent

    /** The status use case, through which the suspending status update saves. */
    internal val userRepository get() = changeUserStatus

    /** The status sheets' navigation events ([NavigationEvent]). */
    internal val statusSheetEvents = MutableSharedFlow<NavigationEvent>()

    /** The reset options [selectedOptions] were chosen: the preference sheet goes on to the status update with them. */
    fun saveStatusPreference(selectedOptions: Collection<WorkStatusResetOption>) {
        viewModelScope.launch { statusSheetEvents.emit(NavigationEvent.SavedStatusPreference(selectedOptions.toList())) }
    }

    /** Whether the home screen shows again when a status sheet closes (the busy sheet's dismiss result). */
    var showHomeScreen = true

    /** The dialogs the status sheets ask the home screen to show ([openDialog]); a request with no collector is dropped. */
    internal val dialogOpenRequests = MutableSharedFlow<HomeDialogRequest>(extraBufferCapacity = 1)
    val openDialogRequests = dialogOpenRequests.asSharedFlow()

    /**
     * Asks the home screen to show a dialog with these texts; [positiveButtonAction] runs on its positive
     * button, and the negative button only closes it.
     */
    fun openDialog(
        title: String,
        message: String,
        allowCancel: Boolean,
        positiveButtonText: String,
        negativeButtonText: String,
        positiveButtonAction: () -> Unit,
    ) {
        dialogOpenRequests.tryEmit(
            HomeDialogRequest(title, message, allowCancel, positiveButtonText, negativeButtonText, positiveButtonAction)
        )
    }

    /** The pending-invite count the home banner reads (step14State), as GetOrganizationPendingInviteCount.kt sets it. */
    internal val mutableStatus get() = _openChangeStatus

    /** The change-status screen saved [status]; the self user is fetched again, so the home shows it. */
    fun onStatusChanged(status: WorkStatus) = fetchSelfUser()
}

/** MiriVel (inviting others) is offered only where the current organization allows invites. */
private suspend fun OrganizationService.canMiriVel() = invitesAllowed()

/** Whether the signed-in user's profile comes from a directory sync; null when the self user can't be fetched. */
private suspend fun UserProfileService.isSelfDirectorySynced() = fetchSelf()?.isDirectorySynced
