/*
 * Holds the state of the contact picker. At construction it loads the user list once, using the
 * assisted forceRefresh and status values, and it runs a debounced search over the repository.
 * Selected contacts are kept in a plain mutable set that the activity fills and reads directly,
 * not in an observable flow.
 */
package com.melvedor.drarolio.ui.home.contacts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.models.WorkStatus
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import items.ContactSelector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import repository.UserRepository
import repository.getUsers
import repository.searchUsers
import java.util.LinkedHashSet

class ContactSelectionListVM @AssistedInject constructor(
    @Assisted val disableUsersWithStatus: WorkStatus,
    @Assisted val showDescriptionForWorkStatus: Boolean,
    @Assisted forceRefresh: Boolean,
    @Assisted status: UserStatus,
    private val userRepository: UserRepository,
    dispatcher: CoroutineDispatcher
) : ViewModel() {
    lateinit var selectionOption: ContactSelectionOptions

    var selector: ContactSelector? = null

    private val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()

    private val selectedUsersState = MutableStateFlow<List<Any>>(emptyList())
    val selectedUsers = selectedUsersState.asStateFlow()
    val hasSelection = selectedUsers.map { users -> users.isNotEmpty() }

    val searchQuery = MutableStateFlow("")
    /**
     * Debounced, trimmed and deduplicated like the home list's search, but the upstream is kept
     * alive for 5 s after the last collector leaves, so a quick resubscribe reuses it; there is no
     * replay.
     */
    val searchResults = searchQuery.debounce(300L)
        .map { query -> query.trim() }
        .distinctUntilChanged()
        .flatMapLatest { query -> userRepository.searchUsers(query) }
        .flowOn(dispatcher)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), 0)

    /**
     * Not observable: changes here emit nothing, and readers must query it directly.
     */
    val selectedContacts: LinkedHashSet<Any> = LinkedHashSet()

    private val usersState = MutableStateFlow<List<Any>>(emptyList())
    val users = usersState.asStateFlow()

    /**
     * The load runs once per ViewModel instance, and users stays empty until getUsers returns.
     */
    init {
        viewModelScope.launch {
            usersState.value = userRepository.getUsers(forceRefresh, status)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            disableUsersWithStatus: WorkStatus,
            showDescriptionForWorkStatus: Boolean,
            forceRefresh: Boolean,
            status: UserStatus
        ): ContactSelectionListVM
    }
}
