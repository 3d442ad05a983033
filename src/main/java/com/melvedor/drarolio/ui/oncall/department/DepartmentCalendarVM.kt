/*
 * Backs a department's on-call calendar screen. fetchScheduleFor loads one day's schedule into
 * _teams and _scheduleData and picks the filter, and the schedules pipeline combines those with
 * filter into the rows the screen shows. Role taps become chat, page or contact-option events,
 * favorites are written through the repository, and the current month can be exported to a Uri.
 * Failures become integer message IDs on messageEvents. fetchScheduleFor, favor and unFavor all
 * run inside the same concurrencyLock.
 */
package com.melvedor.drarolio.ui.oncall.department

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.locating.LocatingService
import com.melvedor.drarolio.utils.concurency.ConcurrencyLock
import contacts.Message2Wrapper
import contacts.PageWrapper
import app.api.model.AppError
import errors.ChatError
import app.api.model.NetworkError
import app.api.model.NoAttachment as NoteError2
import app.api.model.OrganizationalUnitNotFound
import app.api.model.RoleError
import app.api.model.UnknownError2
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.datetime.toKotlinLocalDateTime
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn
import app.result.Failure
import app.result.Success
import schedule.Role
import schedule.RoleAssignee
import com.melvedor.drarolio.locating.models.Team
import com.melvedor.drarolio.ui.oncall.ClickEvents
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.ExpandableSectionHeader
import app.model.SimpleText
import app.notes.items.DepartmentShiftItem
import calendar.CalendarDay
import calendar.DepartmentCalendarItem

class DepartmentCalendarVM(
    private val context: Context,
    private val service: LocatingService
) : ViewModel() {

    /**
     * Shared by fetchScheduleFor, which uses runLatest, and by favor and unFavor, which use
     * runQueued.
     */
    private val concurrencyLock = ConcurrencyLock(0)

    /**
     * Read once when the view model is built. It does not move forward while the view model lives.
     */
    val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())

    /**
     * Fixed at construction. Each schedule date is compared against it to decide whether team rows
     * appear and which filter a fetch selects.
     */
    val today = Clock.System.todayIn(TimeZone.currentSystemDefault())

    private val _filter = MutableStateFlow(ScheduleFilter.ON_CALL)
    val filter: StateFlow<ScheduleFilter> = _filter.asStateFlow()

    /**
     * Holds the on-call roles, the full role list and the date they belong to. It starts empty and
     * dated today, so the first rows come from teams alone.
     */
    private val _scheduleData =
        MutableStateFlow(Triple(emptyList<Role>(), emptyList<Role>(), today))

    /** The department's teams, shown as rows before the roles on today only. */
    private val _teams = MutableStateFlow(emptyList<Team>())

    /**
     * For example, with the ON_CALL filter, today's date, 2 teams and 3 on-call roles, the list is
     * 2 CalendarDay rows followed by 3 DepartmentShiftItem rows. For another date with FULL, it is
     * only the full role list. The 300 ms debounce keeps only the last combination of a burst,
     * such as the filter, teams and data updates that one fetch makes. WhileSubscribed stops the
     * upstream when nothing collects.
     */
    @OptIn(FlowPreview::class)
    val schedules: StateFlow<List<DepartmentCalendarItem>> =
        combine(filter, _scheduleData, _teams) { scheduleFilter, triple, teams ->
            Triple(scheduleFilter, triple, teams)
        }
            .map { (scheduleFilter, triple, teams) ->
                (if (triple.third == today) teams.map { CalendarDay(it) } else emptyList()) +
                // The on-call view shows the on-call roles, any other filter the full list
                (if (scheduleFilter == ScheduleFilter.ON_CALL) triple.first else triple.second).map {
                    // Every role row gets the same header, built from the on_calls string, plus
                    // the schedule date and the current filter.
                    DepartmentShiftItem(it, ExpandableSectionHeader(SimpleText(context.getString(R.string.on_calls)), true), triple.third, scheduleFilter)
                }
            }
            .debounce(300L)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = emptyList()
            )

    /**
     * replay 0 with one extra slot and DROP_OLDEST means tryEmit never suspends and never fails. A
     * value emitted while no one is subscribed is simply lost.
     */
    private val _messageEvents = MutableSharedFlow<Int>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val messageEvents: SharedFlow<Int> = _messageEvents.asSharedFlow()

    private val _loadingState = MutableStateFlow(false)
    /**
     * Exposed as the mutable flow itself, so the screen can set it. fetchScheduleFor sets it back
     * to false after each fetch, whether the fetch succeeded or failed.
     */
    val loadingState: MutableStateFlow<Boolean> = _loadingState

    private val _pageEvents = MutableSharedFlow<PageWrapper>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val pageEvents: SharedFlow<PageWrapper> = _pageEvents.asSharedFlow()

    private val _contactOptions = MutableSharedFlow<List<Any>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val contactOptions: SharedFlow<List<Any>> = _contactOptions.asSharedFlow()

    /**
     * Has no buffer, so emit suspends until every current subscriber has taken the chat. With no
     * subscribers, the chat is dropped.
     */
    private val _openedChats = MutableSharedFlow<Chat>()
    val openedChats: SharedFlow<Chat> = _openedChats.asSharedFlow()

    // Emitted when a role has neither members nor a pager
    private val _chatOpenEvents = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val chatOpenEvents: SharedFlow<Unit> = _chatOpenEvents.asSharedFlow()

    private val _scheduleEvents = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val scheduleEvents: SharedFlow<Unit> = _scheduleEvents.asSharedFlow()

    /**
     * Like openedChats, emit waits for subscribers, and a Uri emitted with none listening is lost.
     */
    private val _downloadedSchedules = MutableSharedFlow<Uri>()
    val downloadedSchedules: SharedFlow<Uri> = _downloadedSchedules.asSharedFlow()

    private val _unavailableUsers = MutableSharedFlow<UserId>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val unavailableUsers: SharedFlow<UserId> = _unavailableUsers.asSharedFlow()

    /** A tapped team that has members (DepartmentCalendarTeamBinding); the screen opens its distribution list. */
    val teamSelectedEvent = ClickEvents<Team>()

    /** A tapped team that has no members (DepartmentCalendarTeamBinding). */
    val emptyTeamEvent = ClickEvents<Unit>()

    private val _isSearchActive = MutableStateFlow(false)
    val isSearchActive: StateFlow<Boolean> = _isSearchActive.asStateFlow()

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    /**
     * The failure branch maps each error type to a message ID and leaves the current rows as they
     * were.
     */
    fun fetchScheduleFor(departmentId: Int, date: LocalDate) {
        viewModelScope.launch {
            concurrencyLock.runLatest {
                val scheduleDate = date.toKotlinLocalDate()
                when (val result = service.getDepartmentSchedule(departmentId, scheduleDate)) {
                    is Success -> {
                        // Built before any state changes, so the roles and their date reach
                        // _scheduleData together as one value.
                        val triple = Triple(result.value.onCallRoles, result.value.roles, scheduleDate)
                        // Today opens on the on-call view, other days on the full schedule
                        if (scheduleDate == today) {
                            // A fetch for today resets the filter to ON_CALL, and any other date
                            // sets FULL. This overrides a filter the user picked earlier.
                            setFilter(ScheduleFilter.ON_CALL)
                        } else {
                            setFilter(ScheduleFilter.FULL)
                        }
                        _teams.value = result.value.teams
                        // Emitted after teams and the filter, so the last combined value carries
                        // the new date, roles and teams.
                        _scheduleData.emit(triple)
                    }

                    is Failure -> when (result.error) {
                        is NetworkError -> _messageEvents.tryEmit(2132017828)
                        is UnknownError2 -> _messageEvents.tryEmit(2132017883)
                        is AppError -> _messageEvents.tryEmit(2132017883)
                        is OrganizationalUnitNotFound -> _messageEvents.tryEmit(2132017883)
                    }
                }
            }
            // Runs after the lock block, on success and failure alike.
            _loadingState.value = false
        }
    }

    /**
     * Only RoleAssignee members count. With none and no pager, a chat-open event is sent. With
     * exactly one and no pager, a chat starts directly. With none but a pager, a page event is
     * sent. Otherwise the user gets a list of options, such as 2 assignees plus a pager giving 3
     * entries with the page option last.
     */
    fun onRoleClicked(role: Role) {
        val userSites = role.members.filterIsInstance<RoleAssignee>()
        viewModelScope.launch {
            when {
                userSites.isEmpty() && role.pager == null -> {
                    _chatOpenEvents.tryEmit(Unit)
                }

                userSites.size == 1 && role.pager == null -> {
                    val userIds = userSites.map { UserId(it.user.id) }
                    startChatWith(userIds)
                }

                else -> {
                    val pager = role.pager
                    if (userSites.isEmpty() && pager != null) {
                        _pageEvents.tryEmit(PageWrapper(role.id, role.name, pager))
                    } else {
                        val siteWrappers = userSites.map {
                            Message2Wrapper(UserId(it.user.id), it.user.fullName)
                        } + listOfNotNull(role.pager?.let { PageWrapper(role.id, role.name, it) })

                        _contactOptions.tryEmit(siteWrappers)
                    }
                }
            }
        }
    }

    /**
     * On failure it sets the role's favorite flag to false and reports a message. On success the
     * role is left as it is.
     */
    fun favor(role: Role) {
        viewModelScope.launch {
            concurrencyLock.runQueued {
                val result = service.repository.favorRole(role.id)
                if (result is Failure) {
                    role.setFavorite(false)
                    _messageEvents.tryEmit(2132017780)
                }
            }
        }
    }

    /**
     * The mirror of favor: a failed unfavor sets the flag back to true.
     */
    fun unFavor(role: Role) {
        viewModelScope.launch {
            concurrencyLock.runQueued {
                val result = service.repository.unfavorRole(role.id)
                if (result is Failure) {
                    role.setFavorite(true)
                    _messageEvents.tryEmit(2132017784)
                }
            }
        }
    }

    /** A tap on the start-escalation button; the screen starts the department's escalation on each. */
    val startEscalationEvents = ClickEvents<Unit>()

    fun onStartEscalationClicked() {
        startEscalationEvents.emit(Unit)
    }

    fun setFilter(filter: ScheduleFilter) {
        _filter.value = filter
    }

    /** Switches between the on-call roles and the full schedule. */
    fun onFilterClicked() {
        // Toggles only between ON_CALL and FULL. Any other filter value switches to ON_CALL.
        setFilter(if (_filter.value == ScheduleFilter.ON_CALL) ScheduleFilter.FULL else ScheduleFilter.ON_CALL)
    }

    private val _timezoneBanner = MutableStateFlow("")

    /** The organisation time-zone name the banner shows; empty until [setTimezones]. */
    val timezoneBanner: StateFlow<String> = _timezoneBanner.asStateFlow()

    fun setTimezones(timezoneName: String) {
        _timezoneBanner.value = timezoneName
    }

    /**
     * Uses LocalDate.now() at call time, not today. In a 30-day month, the range runs from day 1
     * at 00:00 to day 30 at LocalTime.MAX, both taken in the system time zone. This runs outside
     * concurrencyLock.
     */
    fun downloadDepartmentSchedule(departmentId: Int) {
        viewModelScope.launch {
            val timeZone = TimeZone.currentSystemDefault()
            // Export covers the whole current month
            val from = LocalDate.now().with(TemporalAdjusters.firstDayOfMonth()).atStartOfDay()
                .toKotlinLocalDateTime().toInstant(timeZone)
            val to = LocalDate.now().with(TemporalAdjusters.lastDayOfMonth()).atTime(LocalTime.MAX)
                .toKotlinLocalDateTime().toInstant(timeZone)

            when (val result = service.repository.exportSchedule(departmentId, from, to)) {
                is Success -> {
                    _downloadedSchedules.emit(result.value.uri)
                }

                is Failure -> when (result.error) {
                    // Matched by equality rather than type, as a single value.
                    NoteError2 -> _messageEvents.tryEmit(2132017833)
                    is NetworkError -> _messageEvents.tryEmit(2132017831)
                    is UnknownError2 -> _messageEvents.tryEmit(2132017883)
                }
            }
        }
    }

    /**
     * Only the first user ID goes to the error handler. With an empty list it is null, and a
     * USER_UNAVAILABLE error then emits nothing.
     */
    internal fun startChatWith(userIds: List<UserId>) {
        viewModelScope.launch {
            when (val chat = service.createChat(userIds)) {
                is Success -> {
                    _openedChats.emit(chat.value)
                }

                is Failure -> {
                    onStartChatError(chat.error, userIds.firstOrNull())
                }
            }
        }
    }

    /**
     * RoleError cases are matched as values, while network and unknown errors are matched by type.
     * Each case maps to its own message, except USER_UNAVAILABLE, which reports the user instead.
     */
    private fun onStartChatError(error: ChatError, userId: UserId?) {
        when (error) {
            RoleError.REJECTED -> {
                _messageEvents.tryEmit(2132017835)
            }

            RoleError.USER_UNAVAILABLE -> {
                if (userId != null) {
                    _unavailableUsers.tryEmit(userId)
                }
            }

            is NetworkError -> {
                _messageEvents.tryEmit(2132017831)
            }

            is UnknownError2 -> {
                _messageEvents.tryEmit(2132017752)
            }

            RoleError.FAILED -> {
                _messageEvents.tryEmit(2132017824)
            }
        }
    }
}
