/*
 * Holds the state for a contact-selection list: the user observation started in init drives the
 * empty-state flag, while a debounced search query is combined with contactsState to build the
 * filtered, letter-grouped items. contactsState is the shared source for both the emptiness stream
 * and the filtering, so any write to it re-runs the current query.
 */
package com.melvedor.drarolio.ui.contacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callbacks.ViewModelCallback
import com.melvedor.drarolio.common.RequestPolicy
import com.melvedor.drarolio.users.UserService
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.models.WorkStatus
import app.flow.ModeSwitchingFlow
import gd.o_2
import app.address.handlers.ContactViewItem
import app.address.handlers.IndexHeaderViewItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import app.contacts.listeners.ContactsFlowDelegate
import requests.UserRequest
import app.core.result.EitherRight
import app.model.Loading
import java.util.Locale
import java.util.UUID

internal class ContactSelectionListVM(
    val workStatus: WorkStatus,
    val allowMultiple: Boolean,
    refresh: Boolean,
    status: UserStatus,
    val userRepository: UserService,
    cpuDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Both lateinit properties must be assigned before their first read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var options: ContactSelectionOptions

    internal lateinit var selectionState: ContactViewItem

    val emptyState = MutableStateFlow(false)
    val emptyStateFlow = emptyState.asStateFlow()

    val contactsState = MutableStateFlow<List<Any>>(emptyList())
    val contactsFlow = contactsState.asStateFlow()
    // Whether the contact list is empty (the delegate's mode 0 maps each list to its emptiness).
    @Suppress("UNCHECKED_CAST")
    val contactsStream = ContactsFlowDelegate(contactsFlow, 0) as Flow<Boolean>

    val searchQuery = MutableStateFlow("")
    /**
     * Passes a query on only after 300 ms with no newer one, so fast typing leads to a single
     * filter run.
     */
    private val debouncedQuery = searchQuery.debounce(300)
    /**
     * ModeSwitchingFlow in mode 3 is cast to a String flow. distinctUntilChanged then drops a
     * query equal to the previous one, so re-entering the same text does not filter again.
     */
    @Suppress("UNCHECKED_CAST")
    private val distinctQuery = (ModeSwitchingFlow(debouncedQuery, 3) as Flow<String>).distinctUntilChanged()
    /**
     * mapLatest cancels a filter still running when a newer query arrives; the current query is
     * filtered again when the contacts change. The filtering runs on cpuDispatcher. The upstream
     * stays alive 5 s after the last subscriber leaves. With replay 0, a new subscriber gets
     * nothing until the next query.
     */
    val filteredContacts =
        distinctQuery.combine(contactsState) { query, _ -> query }.mapLatest(::searchQueryMapper)
            .flowOn(cpuDispatcher)
            .shareIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5_000),
                0,
            )
    /**
     * Membership is keyed on whole ContactViewItem objects, so it depends on that class's
     * equality.
     */
    val selectedIds = mutableSetOf<ContactViewItem>()
    val filteredContactsState = MutableStateFlow<List<Any>>(emptyList())
    val filteredContactsFlow = filteredContactsState.asStateFlow()

    init {
        // The collection runs in viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val policy = if (refresh) RequestPolicy.CACHE_THEN_NETWORK else RequestPolicy.CACHE_FIRST
            val observeUsers = userRepository.observeUsers(UserRequest(policy, status))
            observeUsers.collect(
                o_2(
                    ViewModelCallback(this@ContactSelectionListVM, 8),
                    { result ->
                        // Empty only when a loaded user list has no entries.
                        val state = (result as? EitherRight)?.value
                        // Any other result, such as a non-EitherRight value or a state that is not
                        // Loading, sets the flag back to false. Null data counts as empty.
                        emptyState.value = state is Loading && (state.data as Collection<*>?).isNullOrEmpty()
                    },
                    0,
                ),
            )
        }
    }

    /**
     * An empty query returns the unfiltered list as it is. Otherwise only ContactViewItem entries
     * whose full name or job title contains the query, ignoring case, are kept. They are grouped
     * by the upper-cased first letter of the last name, in order of first appearance, and each
     * group is preceded by an IndexHeaderViewItem. For example, the query "an" over Ann Lee and
     * Dan Ng yields header L, Ann, header N, Dan.
     */
    private fun searchQueryMapper(it: String): List<Any> {
        if (it.isEmpty()) return contactsState.value
        val list = mutableListOf<Any>()
        contactsState.value
            .filterIsInstance<ContactViewItem>()
            .filter { user ->
                user.user.fullName.contains(it, ignoreCase = true) ||
                    user.user.jobTitle.contains(it, ignoreCase = true)
            }
            .map { it.user }
            .groupBy { it.lastName.substring(0, 1).uppercase(Locale.US) }
            .forEach { (key, users) ->
                list.add(IndexHeaderViewItem(users.firstOrNull()?.id ?: UUID.randomUUID().toString(), key))
                // New items built with this model's allowMultiple and workStatus replace the
                // matched ones instead of reusing them.
                val items = users.map {
                    ContactViewItem(
                        it,
                        allowMultiple,
                        disableForWorkStatus = workStatus,
                    )
                }
                list.addAll(items)
            }
        return list
    }
}
