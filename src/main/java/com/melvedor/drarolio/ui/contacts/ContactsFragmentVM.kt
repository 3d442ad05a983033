package com.melvedor.drarolio.ui.contacts

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map
import app.address.handlers.AbstractContactResolver
import app.address.handlers.Contact
import app.address.handlers.ItemDivider
import app.address.handlers.PageHandler
import app.address.handlers.PendingUserInviteViewItem
import app.address.handlers.SectionHeaderViewItem
import app.chat.member.UserInvite
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.ui.base.Refreshable
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.organizations.OrganizationService
import com.melvedor.drarolio.users.UserService
import com.melvedor.drarolio.users.data.UserRepository
import com.melvedor.drarolio.users.models.User
import errors.InviteFailure
import app.api.model.NetworkError
import app.api.errors.ApiErrorMappers
import app.model.RawValued
import app.support3.SerializationFormats
import com.melvedor.drarolio.chat.message.workers.decode
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.users.models.AddressType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The contacts screen (ContactsFragment): the organization's members a page at a time, a search over
 * them, the invites the user sent, and the invite and contacts-permission events the screen turns
 * into dialogs. Members are the ones the fragment, its binding and its listeners read.
 */
class ContactsFragmentVM(
    private val userService: UserService,
    private val userRepository: UserRepository,
    private val organizationService: OrganizationService,
    private val dataStore: PreferenceStore,
) : ViewModel(), Refreshable, PageHandler {

    companion object {
        /** maxSize 300 >= pageSize + 2 * prefetchDistance (40 + 2 * 20). */
        val pagingConfig = PagingConfig(pageSize = 40, prefetchDistance = 20, enablePlaceholders = true, initialLoadSize = 80, maxSize = 300)
    }

    private fun <T : Any> events() = MutableSharedFlow<T>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val messageEvents = events<Int>()
    /** String resources to show as a message (failures). */
    val messageEventsFlow = messageEvents.asSharedFlow()

    private val snackbarEvents = events<Int>()
    /** String resources to show as a confirmation (invites sent, cancelled, resent). */
    val snackbarEventsFlow = snackbarEvents.asSharedFlow()

    private val selectedUsers = events<User>()
    /** The member whose profile is to be opened. */
    val selectedUser = selectedUsers.asSharedFlow()

    private val inviteDialogRequests = events<Unit>()
    val inviteDialogEvents = inviteDialogRequests.asSharedFlow()

    private val permissionRequestEvents = events<Unit>()
    /** Each asks the screen for the contacts permission before inviting from the phone's contacts. */
    val permissionRequests = permissionRequestEvents.asSharedFlow()

    private val deactivatedOrganizationEvents = events<Unit>()
    /** Each shows the alert that the current organization was deactivated. */
    val organizationState = deactivatedOrganizationEvents.asSharedFlow()

    private val refreshes = MutableStateFlow(0)

    /** The organization's members, each row a Contact with dividers between rows; a refresh reloads them. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val contacts: Flow<PagingData<AbstractContactResolver>> = refreshes
        .flatMapLatest { userService.getContactsFlow(pagingConfig, emptyList()) }
        .map { page -> page.map { Contact(it) as AbstractContactResolver }.withDividers() }
        .cachedIn(viewModelScope)

    val searchQuery = MutableStateFlow("")
    /** True while the search view is expanded (SearchViewAttachListener). */
    val searchExpandedState = MutableStateFlow(false)
    val isSearching: StateFlow<Boolean> = searchExpandedState.asStateFlow()

    /**
     * Waits 300 ms after the last keystroke and trims; members match on full name or job title. An
     * empty query shows no results.
     */
    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    val filteredContacts: Flow<PagingData<AbstractContactResolver>> = searchQuery.debounce(300)
        .map { it.trim() }
        .distinctUntilChanged()
        .flatMapLatest { query ->
            if (query.isEmpty()) flowOf(PagingData.empty())
            else userService.getContactsFlow(pagingConfig, emptyList()).map { page ->
                page.filter { it.fullName.contains(query, ignoreCase = true) || it.jobTitle.contains(query, ignoreCase = true) }
                    .map { Contact(it) as AbstractContactResolver }
                    .withDividers()
            }
        }
        .cachedIn(viewModelScope)

    private fun PagingData<AbstractContactResolver>.withDividers() =
        insertSeparators { before: AbstractContactResolver?, after: AbstractContactResolver? ->
            if (before == null || after == null) null else ItemDivider()
        }

    /** Written by the load-state callbacks of the two lists. */
    val isLoading = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = isLoading.asStateFlow()
    private val isContactsLoading = MutableStateFlow(false)
    private val isSearchLoading = MutableStateFlow(false)
    val searchError = MutableStateFlow(false)
    val isLoadingContacts = MutableStateFlow(false)
    val hasContacts = MutableStateFlow(false)
    val hasSearchResults = MutableStateFlow(false)
    private val error = MutableStateFlow(false)
    val errorState: StateFlow<Boolean> = error.asStateFlow()

    /** True when a finished search for a non-empty query found no member. */
    val searchResultsEmpty: StateFlow<Boolean> = combine(isSearchLoading, hasSearchResults, searchQuery) { loading, results, query ->
        !loading && !results && query.isNotBlank()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** True when the members finished loading and there are none. */
    val contactsEmpty: StateFlow<Boolean> = combine(isContactsLoading, hasContacts) { loading, any -> !loading && !any }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** What fragment_contacts' binding reads: the members list shows (outside a search) unless their load failed. */
    val isEmptyStateVisible: StateFlow<Boolean> = errorState.map { !it }.stateIn(viewModelScope, SharingStarted.Eagerly, true)
    /** The header (invite options and site filter) hides while this is set; no state of the screen sets it yet. */
    val isHeaderHidden: StateFlow<Boolean> = MutableStateFlow(false)

    private val pendingInviteItems = MutableStateFlow<List<PendingUserInviteViewItem>>(emptyList())
    val pendingInvites: StateFlow<List<PendingUserInviteViewItem>> = pendingInviteItems.asStateFlow()

    /** The header row over the pending invites, with their count; toggling it stores the expanded state. */
    val pendingInvitesHeader = MutableStateFlow(
        SectionHeaderViewItem(0, R.string.invite_pending_header, 0, true, true, ::setPendingInviteHeaderState3)
    )

    init {
        fetchPendingInvites()
    }

    fun fetchPendingInvites() {
        viewModelScope.launch {
            userRepository.getPendingInvites()
                .map { invites -> invites.map { PendingUserInviteViewItem(it) } }
                .collect { pendingInviteItems.value = it }
        }
    }

    fun onPendingInvitesChanged(invites: List<PendingUserInviteViewItem>) {
        pendingInvitesHeader.value = pendingInvitesHeader.value.copy(count = invites.size)
    }

    /** Stores whether the pending invites are shown under their header. */
    fun setPendingInviteHeaderState3(expanded: Boolean) {
        viewModelScope.launch {
            dataStore.set(PreferenceStore.pendingUserInvitesHeaderExpandedKey, expanded)
        }
    }

    /** Another screen changed shared data (an invite was sent, the organization changed): reload. */
    fun onSharedEvent(event: Any?) {
        refresh()
    }

    /** The user's status or settings changed: the members and invites are read again. */
    fun onUserSettingChanged() {
        refresh()
    }

    override fun refresh() {
        refreshes.value = refreshes.value + 1
        fetchPendingInvites()
    }

    fun setLoading(loading: Boolean) {
        isLoadingContacts.value = loading
    }

    fun onLoadStateChanged(states: CombinedLoadStates) {
        isContactsLoading.value = states.refresh is LoadState.Loading
        error.value = states.refresh is LoadState.Error
    }

    fun onSearchLoadStateChanged(states: CombinedLoadStates) {
        isSearchLoading.value = states.refresh is LoadState.Loading
        searchError.value = states.refresh is LoadState.Error
    }

    fun onSelect(user: User) {
        selectedUsers.tryEmit(user)
    }

    /** The invite-colleagues row's first option: the invite dialog. */
    override fun onFirstOptionClick() {
        viewModelScope.launch {
            if (organizationService.canInviteUsers()) inviteDialogRequests.emit(Unit)
            else deactivatedOrganizationEvents.emit(Unit)
        }
    }

    /** The second option: invite from the phone's contacts, which needs the contacts permission. */
    override fun onSecondOptionClick() {
        permissionRequestEvents.tryEmit(Unit)
    }

    /** "No users found" link under an empty search: offers the invite dialog. */
    fun onDescriptionClicked() {
        inviteDialogRequests.tryEmit(Unit)
    }

    fun onLineRequestResult(granted: Boolean) {
        // A refusal is reported by the permission callbacks (Dispatcher), so only a grant goes on.
        if (granted) onLineGranted()
    }

    /** With the contacts permission the invite dialog opens on the phone's contacts. */
    fun onLineGranted() {
        inviteDialogRequests.tryEmit(Unit)
    }

    /** An invite screen that finished with RESULT_OK sent invites: the pending ones are read again. */
    fun onActivityResultResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) fetchPendingInvites()
    }

    fun onBottomSheetDialogStateChanged(key: String, bundle: Bundle) {
        fetchPendingInvites()
    }

    fun onSitesFilterRequestResult(key: String, bundle: Bundle) {
        refresh()
    }

    fun onInvitationRecipientsResult(key: String, bundle: Bundle) {
        // The recipients arrive as the JSON set of e-mail addresses and phone numbers the invite dialog chose.
        val recipients = SerializationFormats.json().decode(
            bundle.getString("melvedor:bundle-key:recipients", "[]"),
            ApiErrorMappers.createSetSerializer(RawValued.Companion.serializer()),
        )
        sendInvitation(recipients.map {
            when (it) {
                is Email -> mapOf("address" to it.rawValue, "type" to AddressType.EMAIL.type)
                is PhoneNumber -> mapOf("address" to it.rawValue, "type" to AddressType.PHONE.type)
            }
        })
    }

    fun onActionResult(key: String, bundle: Bundle) {
        refresh()
    }

    /** Invites the given addresses (each a map of "address" and "type") to the organization. */
    fun sendInvitation(addresses: List<Map<String, String>>) {
        viewModelScope.launch {
            when (val result = userRepository.invite(addresses)) {
                is EitherLeft -> if (result.value == InviteFailure.PARTIALLY_SENT) {
                    snackbarEvents.tryEmit(R.string.invite_success_message)
                    fetchPendingInvites()
                } else messageEvents.tryEmit(
                    when (result.value) {
                        InviteFailure.PARTIALLY_SENT -> R.string.invite_success_message
                        InviteFailure.NOT_SENT -> R.string.invite_failure_message
                        is NetworkError -> R.string.error_offline
                        else -> R.string.invite_generic_error
                    }
                )
                is EitherRight -> {
                    snackbarEvents.tryEmit(R.string.invite_success_message)
                    fetchPendingInvites()
                }
            }
        }
    }

    /** The pending invite's resend button: asks the server to send it again, then reads the invites again. */
    fun resendInvite(invite: UserInvite) {
        viewModelScope.launch {
            userRepository.resendInvite(invite.id).fold(
                { messageEvents.tryEmit(R.string.invite_generic_error) },
                { snackbarEvents.tryEmit(R.string.invite_status_message_alt); fetchPendingInvites() },
            )
        }
    }

    /** The pending invite's withdraw button: cancels it, then reads the invites again. */
    fun cancelInvite(invite: UserInvite) {
        viewModelScope.launch {
            userRepository.cancelInvite(invite.id).fold(
                { messageEvents.tryEmit(R.string.invite_generic_error) },
                { snackbarEvents.tryEmit(R.string.action_cancelled); fetchPendingInvites() },
            )
        }
    }
}
