/*
 * Holds the state of a contact list screen: the rows built from user results and pending invites,
 * a search over those rows, and one-off events for errors, snackbars and sent invites.
 * Construction starts two fetches that fill contactSource and pendingInvites. contacts combines
 * these with the stored header expansion flag, and searchQueryMapper reads contacts.value to build
 * search results. pendingInviteHeaderState is set from each user result or by setLoading, and
 * hides the invite section while true. Invite, cancel and resend calls run in viewModelScope and
 * report their outcome through the error, snackbar and invitation-sent shared flows.
 */
package com.melvedor.drarolio.ui.contacts

import app.analytics.events.AnalyticsEventLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.RequestPolicy
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.organizations.OrganizationService
import com.melvedor.drarolio.users.UserService
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.profile.UserProfileService
import domain.ContactRepository
import domain.UserQuery
import app.core.result.EitherLeft
import app.core.result.EitherRight
import errors.InviteFailure
import app.api.model.NetworkError
import errors.RequestError
import app.api.model.ServerError
import errors.UnexpectedError
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.address.handlers.ContactViewItem
import app.address.handlers.IndexHeaderViewItem
import app.address.handlers.PendingUserInviteViewItem
import app.address.handlers.SectionHeaderViewItem
import logging.AppLogger
import app.model.InviteSent
import app.model.Loading
import app.ui.sorting.SortComparator

/**
 * ioDispatcher, userProfileService and organizationService are plain constructor parameters, used
 * only by property initializers and the lambdas those build.
 */
internal class ContactListVM(
    private val userRepository: UserService,
    private val invitationRepository: ContactRepository,
    internal val analytics: AnalyticsEventLogger,
    ioDispatcher: CoroutineDispatcher,
    userProfileService: UserProfileService,
    organizationService: OrganizationService,
    private val logger: AppLogger,
    private val dataStore: PreferenceStore,
) : ViewModel() {
    /**
     * True only while a user result is a Loading value with no data, or after setLoading(true);
     * showInviteSection stays false while it is set. It is not the header's expanded flag, which
     * lives in the preference store.
     */
    private val pendingInviteHeaderState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val pendingInviteHeaderFlow = pendingInviteHeaderState.asStateFlow()

    /**
     * Template for the invite section header: contacts copies it with the current invite count and
     * expanded flag, and toggling it calls setPendingInviteHeaderState.
     */
    private val pendingInviteHeader = SectionHeaderViewItem(
        id = 0,
        title = R.string.invite_pending_header,
        count = 0,
        actionVisibility = true,
        expanded = true,
        onStateChange = ::setPendingInviteHeaderState,
    )

    /**
     * One slot that drops the oldest value, so tryEmit never fails and an unread message is
     * replaced by a newer one; with replay zero, a value sent while nobody collects is lost.
     */
    private val errorMessages = MutableSharedFlow<Int>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val errorMessageFlow = errorMessages.asSharedFlow()

    /**
     * Pairs a string resource with the invite address shown in it, buffered like errorMessages.
     */
    private val snackbarEvents = MutableSharedFlow<Pair<Int, String>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val snackbarFlow = snackbarEvents.asSharedFlow()

    val searchQuery = MutableStateFlow("")

    /**
     * Waits 300 ms after the last change, trims, skips repeats and cancels a running mapping when
     * a newer query arrives. For example, going from "ann" to "ann " emits nothing, as both trim
     * to the same text. With replay zero, a late collector sees only the next result.
     */
    val filteredContacts = searchQuery.debounce(300)
        .map { it.trim() }
        .distinctUntilChanged()
        .mapLatest(::searchQueryMapper)
        .flowOn(ioDispatcher)
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 0)

    /**
     * Reads the current values of contacts and pendingInvites instead of observing them, so
     * results change only when the query does.
     */
    private fun searchQueryMapper(query: String): List<Any> {
        val items = contacts.value
        val invites = pendingInvites.value
        // An empty query returns the unsearched rows, including the invite header and expansion.
        if (query.isEmpty()) return items
        return buildList<Any> {
            // Matching invites come first, unsorted and whether or not the section is expanded; an
            // invite with no address matches no non-empty query.
            addAll(invites.filter { it.invite.address?.address.orEmpty().contains(query, ignoreCase = true) })
            items.filterIsInstance<ContactViewItem>()
                .filter {
                    // Contacts match on full name or job title, ignoring case. groupBy keeps the
                    // order in which letters first appear: matches with last names Baker, Adams,
                    // Bell, in that order, give B, Baker, Bell, A, Adams. An empty last name gives
                    // an empty letter.
                    it.user.fullName.contains(query, ignoreCase = true) ||
                        it.user.jobTitle.contains(query, ignoreCase = true)
                }
                .map { it.user }
                .groupBy { it.lastName.take(1).uppercase(Locale.US) }
                .forEach { (letter, users) ->
                    // Each letter group starts with an index header keyed by its first user.
                    val headerId = users.firstOrNull()?.id ?: UUID.randomUUID().toString()
                    add(IndexHeaderViewItem(headerId, letter))
                    addAll(users.map { ContactViewItem(it) })
                }
        }
    }

    /**
     * True when a non-empty query gave no rows. The query updates at once while results arrive
     * after the debounce, so for about 300 ms a new query is paired with the previous results.
     */
    val searchResultsEmpty = combine(searchQuery, filteredContacts) { query, results ->
        query.isNotEmpty() && results.isEmpty()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Defaults to expanded when nothing is stored, but reads false until the store's first value
     * arrives; contacts collects it eagerly, so it stays subscribed.
     */
    private val isPendingInvitesHeaderExpanded =
        dataStore.observeWithDefault(PreferenceStore.pendingUserInvitesHeaderExpandedKey, true)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    internal val pendingInvites = MutableStateFlow<List<PendingUserInviteViewItem>>(emptyList())

    /**
     * Contact rows from the latest user result that carried a list.
     */
    internal val contactSource = MutableStateFlow<List<Any>>(emptyList())

    /**
     * Connection and server failures raise the view error flag and unexpected ones show a generic
     * message; any other RequestError shows nothing.
     */
    private fun handleResult(result: RequestError) {
        when (result) {
            is NetworkError, is ServerError -> viewErrorEvents.tryEmit(true)
            is UnexpectedError -> errorMessages.tryEmit(R.string.error_generic)
        }
    }

    /**
     * Builds the rows shown without a search: the invite header and invites when there are any,
     * then the contact rows. The 150 ms debounce merges bursts, such as both fetches finishing
     * together, into one list.
     */
    val contacts = combine(
        contactSource,
        pendingInvites,
        isPendingInvitesHeaderExpanded,
    ) { items, invites, expanded ->
        buildList<Any> {
            if (invites.isNotEmpty()) {
                add(pendingInviteHeader.copy(count = invites.size, expanded = expanded))
                // With three invites and the section collapsed, the list starts with one header
                // whose count is 3 and no invite rows.
                if (expanded) addAll(invites.sortedWith(SortComparator(10)))
            }
        } + items
    }
        .debounce(150)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Only true is ever sent, so after the first failure showViewError depends on contactSource
     * alone.
     */
    private val viewErrorEvents = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Emits nothing until a first failure arrives, then becomes false as soon as contact rows
     * exist.
     */
    val showViewError = combine(
        viewErrorEvents,
        contactSource
    ) { hasError, items -> hasError && items.isEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * With no buffer and SUSPEND, emit waits until each active collector takes the event; with no
     * collector the event is dropped.
     */
    private val invitationSentEvents = MutableSharedFlow<InviteSent>(
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND,
    )

    val invitationSentFlow = invitationSentEvents.asSharedFlow()

    /**
     * Cold: each collection of showInviteSection calls isDirectorySynced again, and a null answer
     * counts as not synced.
     */
    private val isSelfDirectorySynced = flow {
        emit(userProfileService.profileRepository.isDirectorySynced())
    }.map { it == true }

    /**
     * canInviteUsers is called on every combined emission. WhileSubscribed(5000) keeps the
     * upstream running for five seconds after the last collector leaves.
     */
    val showInviteSection =
        combine(pendingInviteHeaderFlow, contacts, isSelfDirectorySynced) { headerState, items, directorySynced ->
            organizationService.canInviteUsers() && !headerState && items.isNotEmpty() && !directorySynced
        }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Runs after all properties above are initialized, so the fetches write into flows that
     * already exist.
     */
    init {
        fetchContacts()
        fetchPendingInvites()
    }

    /**
     * Each call starts another collection; every emission replaces the whole pendingInvites list.
     */
    fun fetchPendingInvites() {
        viewModelScope.launch {
            invitationRepository.source.getPendingInvites()
                .map { invites -> invites.map { PendingUserInviteViewItem(it) } }
                .collect { pendingInvites.value = it }
        }
    }

    /**
     * Asks for users from cache, then network, so several results can arrive; only a Right Loading
     * value carrying a list replaces contactSource.
     */
    fun fetchContacts() {
        viewModelScope.launch {
            userRepository.getUsers(UserQuery(RequestPolicy.CACHE_THEN_NETWORK, UserStatus.NONE_))
                .onEach {
                    // A first Loading with null data sets the flag true and keeps the old rows; a
                    // following Loading with two users sets it false. Left results and non-Loading
                    // values set it false.
                    pendingInviteHeaderState.value =
                        (it as? EitherRight<*>)?.value?.let { value ->
                            if (value is Loading) (value.data as Collection<*>?).isNullOrEmpty() else null
                        } ?: false
                }
                .collect { result ->
                    when (result) {
                        is EitherLeft<*> -> handleResult(result.value as RequestError)
                        is EitherRight<*> -> {
                            val users = (result.value as? Loading)?.data as? List<*>
                            if (users != null) {
                                // Elements that are not User are dropped.
                                contactSource.value = users.filterIsInstance<User>().map { ContactViewItem(it) }
                            }
                        }
                    }
                }
        }
    }

    /** Reads the contacts and the pending invites again, as on creation (the toolbar's ContactListRefresher). */
    fun refresh() {
        fetchContacts()
        fetchPendingInvites()
    }

    /**
     * Marks the contacts as loading (the invite section stays hidden) until the next fetch result
     * sets the flag again.
     */
    fun setLoading(loading: Boolean) {
        pendingInviteHeaderState.value = loading
    }

    /**
     * Persists the expanded flag; isPendingInvitesHeaderExpanded observes that key, so contacts
     * rebuilds from the stored value. pendingInviteHeaderState is left unchanged.
     */
    fun setPendingInviteHeaderState(state: Boolean) {
        logger.log("Setting header state: $state")
        viewModelScope.launch {
            dataStore.set(PreferenceStore.pendingUserInvitesHeaderExpandedKey, state)
        }
    }

    /**
     * The invite must still be in pendingInvites, as first throws when no item has inviteId. Only
     * that item is removed locally; nothing is fetched again.
     */
    fun cancelInvitation(inviteId: Int) {
        viewModelScope.launch {
            val result = invitationRepository.source.cancel(inviteId)
            if (result is EitherRight) {
                // The snackbar is sent before the list is updated.
                snackbarEvents.tryEmit(R.string.invitation_cancel to result.value.address?.address.orEmpty())
            }
            when (result) {
                is EitherLeft -> handleResult(result.value)
                is EitherRight -> pendingInvites.update { invites ->
                    invites - invites.first { it.invite.id == inviteId }
                }
            }
        }
    }

    /**
     * On success the invite list is fetched again instead of edited locally.
     */
    fun resendInvitation(inviteId: Int) {
        viewModelScope.launch {
            when (val result = invitationRepository.source.resend(inviteId)) {
                is EitherLeft -> handleResult(result.value)
                is EitherRight -> result.value.let {
                    snackbarEvents.tryEmit(R.string.invite_resend to it.address?.address.orEmpty())
                    fetchPendingInvites()
                }
            }
        }
    }

    /**
     * Starts a coroutine that in turn launches another inside inviteUsersToOrganization.
     */
    fun sendInvitation(users: ArrayList<User>) {
        viewModelScope.launch {
            inviteUsersToOrganization(users)
        }
    }

    /** Invites the addresses the invite dialog chose (each a map of "address" and "type"). */
    fun sendInvitation(addresses: List<Map<String, String>>) {
        viewModelScope.launch {
            // PARTIALLY_SENT shows the success text through the error channel, NetworkError the
            // offline text, any other failure a generic one. Success reports the number of
            // addresses requested: three maps give InviteSent(3).
            when (val result = invitationRepository.source.invite(addresses)) {
                is EitherLeft -> when (result.value) {
                    InviteFailure.PARTIALLY_SENT -> errorMessages.tryEmit(R.string.invite_success_message)
                    InviteFailure.NOT_SENT -> errorMessages.tryEmit(R.string.invite_failure_message)
                    is NetworkError -> errorMessages.tryEmit(R.string.error_offline)
                    else -> errorMessages.tryEmit(R.string.invite_generic_error)
                }

                is EitherRight -> invitationSentEvents.emit(InviteSent(addresses.size))
            }
        }
    }

    private fun inviteUsersToOrganization(users: ArrayList<User>) {
        viewModelScope.launch {
            // Unlike the address overload there is no else branch, so only these four failures
            // show a message.
            when (val result = invitationRepository.source.invite(users)) {
                is EitherLeft -> when (result.value) {
                    InviteFailure.PARTIALLY_SENT -> errorMessages.tryEmit(R.string.invite_success_message)
                    InviteFailure.NOT_SENT -> errorMessages.tryEmit(R.string.invite_failure_message)
                    is NetworkError -> errorMessages.tryEmit(R.string.error_offline)
                    is UnexpectedError -> errorMessages.tryEmit(R.string.invite_generic_error)
                }

                is EitherRight -> invitationSentEvents.emit(InviteSent(users.size))
            }
        }
    }
}
