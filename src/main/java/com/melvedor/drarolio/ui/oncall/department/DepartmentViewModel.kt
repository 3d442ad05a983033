/*
 * Loads a department's roles, downloads its schedule and toggles role favourites. It folds each
 * use case's loading, content and error emissions into one DepartmentState LiveData that the
 * screen observes. Every update goes through setState, which replaces the whole state, so each
 * branch must pass any items it wants kept. loadDepartment records the department id, and a
 * successful favourite or unfavourite reloads that id to refresh the list.
 */
package com.melvedor.drarolio.ui.oncall.department

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.locating.models.Team
import com.melvedor.drarolio.ui.common.OpenConversationAwareVM
import conversations.Chat
import core.Role
import events.Event
import listing.DepartmentState
import messaging.StartChatUseCase
import usecases.DownloadDepartmentSchedule
import usecases.FavoriteRole
import usecases.FetchDepartmentRoleAndTeams
import usecases.UnfavoriteRole
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DepartmentViewModel @Inject constructor(
    startChat: StartChatUseCase,
    private val fetchDepartmentRoleAndTeams: FetchDepartmentRoleAndTeams,
    private val favoriteRole: FavoriteRole,
    private val unfavoriteRole: UnfavoriteRole,
    private val downloadDepartmentSchedule: DownloadDepartmentSchedule
) : OpenConversationAwareVM(startChat) {
    val state = MutableLiveData<DepartmentState>()
    val loading = MutableLiveData<Boolean>(false)
    val teamEvents = MutableLiveData<Event<Unit>>()
    val roleEvents = MutableLiveData<Event<List<Role>>>()
    val teamDetailEvents = MutableLiveData<Event<Team>>()
    val errorEvents = MutableLiveData<Event<String>>()

    /**
     * Holds the most recent download. A new launchDownload overwrites it without cancelling the
     * earlier one.
     */
    var job: Job? = null

    /** The department last loaded, which the favourite changes reload. */
    private var departmentId = 0

    /**
     * Stores the id before launching so that favourite reloads target it; until this runs, they
     * would reload id 0. A Loading emission clears items and an Error keeps only the error event,
     * so the list empties in both cases.
     */
    fun loadDepartment(departmentId: Int) {
        this.departmentId = departmentId
        viewModelScope.launch {
            fetchDepartmentRoleAndTeams.invoke(departmentId)
                .collect {
                    when (it) {
                        is LoadingState.LoadingSate.Content -> setState(
                            items = it.value
                        )
                        is LoadingState.LoadingSate.Loading -> setState(
                            loading = true
                        )
                        is LoadingState.LoadingSate.Error -> setState(
                            event = Event(it.error)
                        )
                    }
                }
        }
    }

    /**
     * Unlike loadDepartment, each branch carries the current items forward, so a schedule download
     * never empties the list. A Content result only ends the loading flag.
     */
    fun launchDownload(departmentId: Int) {
        job = viewModelScope.launch {
            downloadDepartmentSchedule
                .invoke(departmentId)
                .collect {
                    // A download keeps the listed items through its loading, result and error states.
                    when (it) {
                        is LoadingState.LoadingSate.Loading -> setState(
                            loading = true,
                            items = state.value?.items
                        )
                        is LoadingState.LoadingSate.Content -> setState(
                            items = state.value?.items
                        )
                        is LoadingState.LoadingSate.Error -> setState(
                            event = Event(it.error),
                            items = state.value?.items
                        )
                    }
                }
        }
    }

    /**
     * Only Role.ImportantContact roles are acted on, and any other role is ignored. Loading
     * emissions fall to else and leave the state untouched.
     */
    fun favoriteRole(role: Role) {
        if (role is Role.ImportantContact) {
            viewModelScope.launch {
                favoriteRole.invoke(role.roleUid).collect { result ->
                    when (result) {
                        is LoadingState.LoadingSate.Content -> {
                            // Reload so the role shows its new favorite state
                            loadDepartment(departmentId)
                        }
                        is LoadingState.LoadingSate.Error -> {
                            // Keeps the current list while surfacing the error through the state's
                            // event.
                            setState(
                                event = Event(result.error),
                                items = state.value?.items
                            )
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Mirrors favoriteRole for removal, with the same important-contact filter and the same reload
     * on success.
     */
    fun unfavoriteRole(role: Role) {
        if (role is Role.ImportantContact) {
            viewModelScope.launch {
                unfavoriteRole.invoke(role.roleUid).collect { result ->
                    when (result) {
                        is LoadingState.LoadingSate.Content -> {
                            loadDepartment(departmentId)
                        }
                        is LoadingState.LoadingSate.Error -> {
                            setState(
                                event = Event(result.error),
                                items = state.value?.items
                            )
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onAction(chat: Chat) {
    }

    /**
     * Defaults are not loading, no event and no items. A call such as setState(loading = true)
     * therefore also clears the listed roles and any earlier event.
     */
    fun setState(
        loading: Boolean = false,
        event: Event<*>? = null,
        items: List<Role>? = null
    ) {
        state.value = DepartmentState(
            isLoading = loading,
            event = event,
            items = items
        )
    }
}
