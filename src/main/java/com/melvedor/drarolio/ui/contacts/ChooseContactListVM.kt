/*
 * Backs a contact chooser with two paged lists: the organisation's contacts, and search results
 * for typed text. Each user becomes a row flagged by whether it was preselected, with a divider
 * between neighbouring rows. Text sent to filter lands in searchQuery, which is debounced, trimmed
 * and de-duplicated before a search starts; an empty query yields no results. The loading,
 * refreshing, error and pending flags are public mutable flows that this class never writes;
 * searchInitiated and searchResultsEmpty derive view state from them and the raw query.
 */
package com.melvedor.drarolio.ui.contacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import app.login.auth.AuthBridge
import app.ui.base.Refreshable
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.users.UserService
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.WorkStatus
import app.address.handlers.Contact as Contact2
import app.address.handlers.ItemDivider
import app.address.handlers.UserSelection
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.melvedor.drarolio.search.data.SearchRepository

class ChooseContactListVM(
    val workStatus: WorkStatus,
    val isMultiSelect: Boolean,
    val selectionOption: ContactSelectionOptions,
    filters: List<UserFilter>,
    preSelectedMembers: List<UserId>,
    authBridge: AuthBridge,
    val dataStore: PreferenceStore,
    cpuDispatcher: CoroutineDispatcher,
): ViewModel(), Refreshable, UserSelection {

    companion object {
        /**
         * Both configs load 80 items first, then pages of 40. The next page is fetched when 20
         * rows remain, and pages are dropped once 300 items are held. Placeholders let the list
         * size itself before items arrive.
         */
        val pagingConfig = PagingConfig(pageSize = 40, prefetchDistance = 20, enablePlaceholders = true, initialLoadSize = 80, maxSize = 300)
        val contactsPagingConfig = PagingConfig(pageSize = 40, prefetchDistance = 20, enablePlaceholders = true, initialLoadSize = 80, maxSize = 300)
    }

    override fun refresh() {

    }
    lateinit var contactsState: Contact2
    val selectedContacts = mutableSetOf<UserId>()

    /**
     * Backing list for both filters (read-only) and pickedContacts (writable); it starts empty.
     */
    private val mutableFilters = MutableStateFlow(emptyList<Contact2>())
    val filters = mutableFilters.asStateFlow()

    /** How the contact rows' clicks select (ContactItemBinding3): the chooser's [selectionOption]. */
    val selectionMode: ContactSelectionOptions get() = selectionOption

    /** The picked contacts the rows' clicks publish; [filters] is their read side. */
    val pickedContacts: MutableStateFlow<List<Contact2>> get() = mutableFilters

    /** The contacts picked so far in multiple selection. */
    val selectedSet = mutableSetOf<Contact2>()

    /** The contact picked in single selection. */
    var selectedContact: Contact2? = null

    /**
     * Here filters is the constructor's UserFilter list, not the filters property, since
     * constructor parameters shadow members in initializers. Each row's fourth argument is true
     * only when the user's id is absent from preSelectedMembers, and its fifth only when present.
     * Separators go only between two rows: A, B, C becomes A, divider, B, divider, C. cachedIn
     * keeps pages alive in viewModelScope, so re-collecting after a configuration change does not
     * reload.
     */
    val contacts = (authBridge.source as UserService).getContactsFlow(pagingConfig, filters)
        .map { pagingData ->
            pagingData.map { item ->
                Contact2(
                    item,
                    isMultiSelect,
                    workStatus,
                    !preSelectedMembers.map { it.value }.contains(item.id),
                    preSelectedMembers.map { it.value }.contains(item.id)
                )
            }
        }
        .map { pagingData ->
            pagingData.insertSeparators { before: Contact2?, after: Contact2? ->
                if (after == null || before == null) null else ItemDivider()
            }
        }
        .cachedIn(viewModelScope)

    val searchQuery = MutableStateFlow("")

    /**
     * A search starts only after 300 ms without typing. Typing "ann " and pausing searches "ann";
     * a later extra space trims back to "ann", so distinctUntilChanged starts nothing new.
     * flatMapLatest drops the previous search's paging when a new query arrives. All steps above
     * flowOn run on cpuDispatcher.
     */
    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    val filteredContacts = searchQuery.debounce(300)
        .map { it.trim() }
        .distinctUntilChanged()
        .flatMapLatest {
            if (it.isEmpty()) {
                flowOf(PagingData.empty<User>())
            }
            else {
                // Without a current organization id the list stays empty instead of querying the
                // search repository.
                val organizationId = dataStore.getCurrentOrganizationId() ?: return@flatMapLatest flowOf(PagingData.empty<User>())
                (authBridge.header as SearchRepository).getPagedContacts(
                    searchTerm = it,
                    config = contactsPagingConfig,
                    organizationId = organizationId,
                    filters = filters
                )
            }
        }
        .map { pagingData ->
            pagingData.map { item ->
                Contact2(
                    item,
                    isMultiSelect,
                    workStatus,
                    !preSelectedMembers.map { it.value }.contains(item.id),
                    preSelectedMembers.map { it.value }.contains(item.id)
                )
            }
        }
        .map { pagingData ->
            pagingData.insertSeparators { before: Contact2?, after: Contact2? ->
                if (after == null || before == null) null else ItemDivider()
            }
        }
        .flowOn(cpuDispatcher)
        .cachedIn(viewModelScope)

    /**
     * Each mutable flag has a read-only view below it for observers.
     */
    val isLoading = MutableStateFlow(false)
    val isLoadingState = isLoading.asStateFlow()
    val isRefreshing = MutableStateFlow(false)
    val isRefreshingState = isRefreshing.asStateFlow()
    val hasError = MutableStateFlow(false)
    val hasErrorState = hasError.asStateFlow()
    val searchPending = MutableStateFlow(false)
    val searchPendingState = searchPending.asStateFlow()

    /**
     * True only while a search is pending and the query is still empty. Both derived flows start
     * false and stop collecting upstream when nobody observes.
     */
    val searchInitiated = combine(searchPendingState, searchQuery) { pending, query ->
        pending && query.isEmpty()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Reads the raw searchQuery, not the debounced one. It becomes true as soon as any text exists
     * and the loading and error flags are false, before results arrive.
     */
    val searchResultsEmpty = combine(isLoadingState, hasErrorState, searchQuery) { isLoading, hasError, query ->
        !isLoading && !hasError && query.isNotEmpty()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * The search box's text; filteredContacts searches it once typing pauses.
     */
    fun filter(query: String) {
        // StateFlow ignores a value equal to the current one, so repeating the same text emits
        // nothing.
        searchQuery.value = query
    }

}
