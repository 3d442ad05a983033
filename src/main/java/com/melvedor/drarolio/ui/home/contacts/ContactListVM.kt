/*
 * Backs the contacts home list. It loads users and observes pending invites into separate state
 * flows, then merges them with the stored expanded state of the pending-invites header into one
 * display list. A typed query runs through a debounced search pipeline whose results also drive an
 * empty-search flag. The header state is read once at start and written back through the header
 * item's callback, and only successful preference results reach the flow.
 */
package com.melvedor.drarolio.ui.home.contacts

import app.analytics.events.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.R
import common.Resource
import domain.DispatcherProvider
import domain.GetPrefPendingInviteHeaderState
import domain.UpdatePrefPendingInviteHeaderState
import `in`.c_2
import invites.InviteCreated
import invites.InviteFailed
import invites.InviteResent
import invites.InviteResult
import items.HeaderItem
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import repository.UserInviteService
import repository.UserRepository
import repository.getUsers
import repository.searchUsers
import timber.log.Timber

class ContactListVM @Inject constructor(
    private val contactRepository: UserRepository,
    private val userInviteService: UserInviteService,
    private val getPrefPendingInviteHeaderState: GetPrefPendingInviteHeaderState,
    private val updatePrefPendingInviteHeaderState: UpdatePrefPendingInviteHeaderState,
    private val tracker: AnalyticsTracker,
    private val dispatchers: DispatcherProvider,
    dispatcher: c_2,
) : ViewModel() {

    private val headerVisibleState = MutableStateFlow(false)

    val headerVisible = headerVisibleState.asStateFlow()
    /**
     * The last argument passes setPendingInviteHeaderState as a function reference, so any Boolean
     * the header item reports is persisted and then mirrored into isLoadingState, which decides
     * whether invites are listed under the header.
     */
    val pendingInvitesHeader = HeaderItem(
        0,
        R.string.title_pending_invites,
        0,
        true,
        true,
        ::setPendingInviteHeaderState
    )

    // Holds a single pending error, older ones are dropped so emitting never suspends
    private val errorMessageState = MutableSharedFlow<Int>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val errorMessages = errorMessageState.asSharedFlow()

    private val inviteSentState = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val inviteSentEvents = inviteSentState.asSharedFlow()

    // Searching state
    val searchQueryState = MutableStateFlow("")
    /**
     * Waits for 300 ms without typing, trims, and skips a query equal to the last one, so "ann"
     * then "ann " triggers one search; flatMapLatest cancels a search still running when a newer
     * query arrives, and the shared result has no replay.
     */
    val debouncedSearchQuery = searchQueryState.debounce(300L)
        .map { query -> query.trim() }
        .distinctUntilChanged()
        .flatMapLatest { query -> contactRepository.searchUsers(query) }
        .flowOn(dispatcher)
        .shareIn(viewModelScope, SharingStarted.Lazily, 0)

    /**
     * True only when the raw query is non-empty and the latest results are empty: "zz" with no
     * matches gives true, while "" always gives false.
     */
    val searchResults = combine(
        searchQueryState,
        debouncedSearchQuery
    ) { query, results ->
        query.isNotEmpty() && results.isEmpty()
    }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    private val isLoadingState = MutableStateFlow(false)

    /**
     * Despite its name, this holds the pending invites pushed by fetchPendingInvites.
     */
    private val contactsState = MutableStateFlow<List<Any>>(emptyList())

    /**
     * Holds the user list loaded by refreshContacts, not IDs.
     */
    private val selectedContactIdsState = MutableStateFlow<List<Any>>(emptyList())
    /**
     * Builds display rows rather than a count: with 2 invites, 5 users and the header collapsed it
     * yields the header plus 5 users (6 rows), and expanded yields 8; with no invites the header
     * is left out.
     */
    val selectedContactsCount = combine(
        selectedContactIdsState,
        contactsState,
        isLoadingState
    ) { contacts, invites, expanded ->
        buildList {
            if (invites.isNotEmpty()) {
                add(pendingInvitesHeader)
                if (expanded) {
                    addAll(invites)
                }
            }
            addAll(contacts)
        }
    }
        .debounce(150L)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    // Emits after an invite was created or resent
    private val refreshRequests = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * combine waits until both sources have emitted, so this stays false until a refresh request
     * arrives, then re-emits the last request whenever the user list changes.
     */
    val refreshResult = combine(
        refreshRequests,
        selectedContactIdsState
    ) { requested, _ ->
        requested
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    private val navigationEvents = MutableSharedFlow<Any>()
    val navigationEventFlow = navigationEvents.asSharedFlow()

    /**
     * Each block runs as its own coroutine, so the header state, users and invites load in no
     * fixed order; until the preference read succeeds the header counts as collapsed.
     */
    init {
        viewModelScope.launch {
            val result = getPrefPendingInviteHeaderState()
            if (result is Resource.Success) {
                isLoadingState.value = result.value
            }
        }
        refreshContacts()
        fetchPendingInvites()
    }

    fun refreshContacts() {
        viewModelScope.launch {
            selectedContactIdsState.value = contactRepository.getUsers(true)
        }
    }

    /**
     * The collection never completes on its own, so each call adds another collector that lives
     * until viewModelScope is cancelled.
     */
    fun fetchPendingInvites() {
        viewModelScope.launch {
            userInviteService.inviteDao.observePendingInvites().collect { invites ->
                contactsState.value = invites
            }
        }
    }

    /**
     * The flow takes the value returned by the update, not the requested one, and stays unchanged
     * when the update fails.
     */
    fun setPendingInviteHeaderState(visible: Boolean) {
        Timber.d("Setting header state: $visible")
        viewModelScope.launch {
            val result = updatePrefPendingInviteHeaderState(visible)
            if (result is Resource.Success) {
                isLoadingState.value = result.value
            }
        }
    }

    private fun handleResult(result: InviteResult) {
        when (result) {
            is InviteCreated -> refreshRequests.tryEmit(true)
            is InviteResent -> refreshRequests.tryEmit(true)
            is InviteFailed -> errorMessageState.tryEmit(R.string.error_unknown)
        }
    }
}
