/*
 * Keeps three task lists (assigned, delegated, completed) loaded from the repository in state
 * flows and wraps each task in a SelectableTask whose callbacks route checkbox and selection taps
 * back here. Repository results are turned into Either values with toArrow, so each call either
 * updates a list or sends an error. Errors, snackbars and deletions go out as one-off event flows.
 * Selection mode tracks the chosen tasks, and deleteChosenTasks removes them all at once and
 * reloads the lists. Loading starts when the view model is created.
 */
package com.melvedor.drarolio.ui.tasks

import app.analytics.events.AnalyticsEventLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import arrow.core.raise.either
import com.melvedor.drarolio.tasks.data.TaskRepository
import com.melvedor.drarolio.tasks.models.SelectableTask
import app.tasks.Task
import com.melvedor.drarolio.tasks.models.TaskStatus
import apierror.TaskError as AppError
import app.api.model.NetworkError
import apierror.TaskError.TaskExists as NoErrorState
import app.core.result.toArrow
import app.api.model.UnknownError2 as UnknownError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import logging.Logger

class TaskListVM(
        private val repository: TaskRepository,
        private val analyticsService: AnalyticsEventLogger,
        private val logger: Logger
) : ViewModel() {

    /**
     * Starts empty, so the screen sees an empty list until the first getAssignedTasks call
     * succeeds; a failed load leaves the previous value in place.
     */
    private val assignedTasksMutable = MutableStateFlow<List<SelectableTask>>(listOf())
    val assignedTasks = assignedTasksMutable.asStateFlow()
    /**
     * Each emission is mapped to a new list copy for the UI; the delegated and completed UI flows
     * below do the same.
     */
    val assignedTasksUi = assignedTasks.map { it.toList() }
    private val delegatedTasksMutable = MutableStateFlow<List<SelectableTask>>(listOf())
    val delegatedTasks = delegatedTasksMutable.asStateFlow()
    val delegatedTasksUi = delegatedTasks.map { it.toList() }
    private val completedTasksMutable = MutableStateFlow<List<SelectableTask>>(listOf())
    val completedTasks = completedTasksMutable.asStateFlow()
    val completedTasksUi = completedTasks.map { it.toList() }

    /**
     * A buffer of one with DROP_OLDEST means tryEmit never fails or suspends; if the collector is
     * slow, only the latest signal is kept.
     */
    internal val taskUpdates = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val taskUpdatesFlow = taskUpdates.asSharedFlow()

    /**
     * Uses the same buffer rule as the other event flows, so tryEmit in showError always returns
     * at once. If no one is collecting, the error is lost, and a burst of errors keeps only the
     * newest.
     */
    private val errorMessages = MutableSharedFlow<Int>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val errorMessagesFlow = errorMessages.asSharedFlow()

    val selectionEnabled = MutableStateFlow(false).asStateFlow()

    internal val selectionEnabledState = MutableStateFlow(false)
    val selectionEnabledFlow = selectionEnabledState.asStateFlow()
    /**
     * Changed only through handleTaskSelected and setSelectionEnabled, each of which then copies
     * it into selectedTasksState so observers see the change.
     */
    val selectedTasks = mutableSetOf<SelectableTask>()
    private val selectedTasksState = MutableStateFlow<List<SelectableTask>>(listOf())
    val selectedTasksFlow = selectedTasksState.asStateFlow()

    internal val snackbarEvents = MutableSharedFlow<Int>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val snackbarEventsFlow = snackbarEvents.asSharedFlow()

    /**
     * Has no buffer, so emit suspends until every current subscriber has received the event, and
     * it returns at once when there are none.
     */
    private val taskDeletedEvents = MutableSharedFlow<Unit>()
    val taskDeletedEventsFlow = taskDeletedEvents.asSharedFlow()

    /**
     * Tasks tapped in a list, for the list screen to open in the task screen. A channel, so that
     * each tap is opened once even when both list screens of the activity collect it.
     */
    private val openTaskEvents = Channel<Task>(Channel.CONFLATED)
    val openTaskEventsFlow = openTaskEvents.receiveAsFlow()

    /** A tap on [task] in a list: the list screen opens it for editing. */
    fun openTask(task: Task) {
        // On a conflated channel this succeeds while the channel is open, and an unread tap is
        // replaced by the newer one.
        openTaskEvents.trySend(task)
    }

    /**
     * Completed tasks are not counted. For example, assigned empty and delegated holding one task
     * gives false. It starts as true until both sources have been combined.
     */
    val isTaskListEmpty =
            combine(assignedTasks, delegatedTasks) { assignedTasks, delegatedTasks ->
                        assignedTasks.isEmpty() && delegatedTasks.isEmpty()
                    }
                    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)

    init {
        loadTasks()
    }

    /**
     * Turning selection on only sets the flag. Turning it off resets each selected task's flag
     * before the list is replaced; done the other way round, the old tasks could no longer be
     * reached to clear them.
     */
    fun setSelectionEnabled(enabled: Boolean) {
        selectionEnabledState.value = enabled
        if (!enabled) {
            selectedTasks.clear()
            selectedTasksState.value.forEach {
                //clear all
                it.selected = false
            }
            selectedTasksState.value = listOf()
        }
    }

    fun loadTasks() {
        // The three loads run at the same time and can finish in any order. A failure in one does
        // not stop the others and shows its own error.
        viewModelScope.launch { getAssignedTasks() }
        viewModelScope.launch { getDelegatedTasks() }
        viewModelScope.launch { getCompletedTasks() }
    }

    // Each error kind maps to its own string resource id
    private fun showError(error: AppError) {
        // NoErrorState is matched by equality and the other two by type. As a statement, this when
        // emits nothing for any other error kind.
        when (error) {
            NoErrorState -> errorMessages.tryEmit(2132017810)
            is NetworkError -> errorMessages.tryEmit(2132017828)
            is UnknownError -> errorMessages.tryEmit(2132017883)
        }
    }

    private fun handleTaskChecked(selectableTask: SelectableTask) {
        val task = selectableTask.task
        // Called by SelectableTask; the task's isCompleted value decides which status is stored.
        if (selectableTask.isCompleted) {
            viewModelScope.launch {
                when (val result = repository.update(task.id, TaskStatus.COMPLETED).toArrow()) {
                    is Either.Left -> {
                        showError(result.value)
                    }
                    is Either.Right -> {
                        // Reloading all three lists moves the task between the completed list and
                        // the open lists.
                        loadTasks()
                        // Track successful task completion
                        val completedTask = result.value
                        // A missing assignee or due date is sent as an empty string. The due date
                        // is read in the device's default time zone before it is turned into an
                        // instant string.
                        analyticsService.delegate.trackEvent(
                                "task_completed",
                                mapOf(
                                        "assigned_to" to (completedTask.assignedTo?.id ?: ""),
                                        "due_date" to (completedTask.dueDate?.toInstant(TimeZone.currentSystemDefault())?.toString() ?: "")
                                )
                        )
                    }
                }
            }

        } else {
            viewModelScope.launch {
                // Unchecking stores INCOMPLETE and, unlike completion, logs no analytics event.
                when (val result = repository.update(task.id, TaskStatus.INCOMPLETE).toArrow()) {
                    is Either.Left -> {
                        showError(result.value)
                    }
                    is Either.Right -> {
                        loadTasks()
                    }
                }
            }
        }
    }

    /**
     * Adds or removes the task based on its own selected flag, then publishes a snapshot list of
     * the set.
     */
    private fun handleTaskSelected(task: SelectableTask) {
        logger.e("Task selected $task - ${task.selected}")
        if (task.selected) {
            selectedTasks.add(task)
        } else {
            selectedTasks.remove(task)
        }
        selectedTasksState.value = selectedTasks.toList()
    }

    private suspend fun getAssignedTasks() {
        when (val result = repository.getAssignedTasks().toArrow()) {
            is Either.Left -> {
                showError(result.value)
            }
            is Either.Right -> {
                // Assigned and delegated tasks get both the check and the selection callbacks.
                val tasks = result.value.map { SelectableTask(it, handleTaskChecked = ::handleTaskChecked, handleTaskSelected = ::handleTaskSelected) }
                assignedTasksMutable.emit(tasks)
            }
        }
    }

    private suspend fun getDelegatedTasks() {
        when (val result = repository.getDelegatedTasks().toArrow()) {
            is Either.Left -> {
                showError(result.value)
            }
            is Either.Right -> {
                val tasks = result.value.map { SelectableTask(it, handleTaskChecked = ::handleTaskChecked, handleTaskSelected = ::handleTaskSelected) }
                delegatedTasksMutable.emit(tasks)

            }
        }
    }

    private suspend fun getCompletedTasks() {
        when (val result = repository.getCompletedTasks().toArrow()) {
            is Either.Left -> {
                showError(result.value)
            }
            is Either.Right -> {
                val completedTaskList = result.value
                // Completed tasks are built with a second argument of true and without
                // handleTaskSelected.
                completedTasksMutable.emit(completedTaskList.map { SelectableTask(it, true, ::handleTaskChecked) })
            }
        }
    }

    fun deleteChosenTasks() {
        viewModelScope.launch {
            // A thrown failure in one removal is rethrown from awaitAll below; the other removals
            // in this scope keep running.
            supervisorScope {
                // Reads the selection once, at launch, and starts one removal per task so they all
                // run at once. An empty selection gives an empty result list, which counts as
                // success and still reloads.
                val deferreds = selectedTasksState.value.map {
                    async {
                        repository.remove(it.task.id).toArrow()
                    }
                }
                // Cancellation is rethrown; any other failure while awaiting counts as an unknown error
                val removals = try {
                    Result.success(deferreds.awaitAll())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                // bind stops at the first Left in selection order, so that error is shown even
                // when the other removals succeeded. For example, [Right, Left(NetworkError),
                // Left(UnknownError)] shows NetworkError. A thrown failure becomes UnknownError.
                val chosenTasksRemoved = removals
                        .map { results -> either<AppError, List<Unit>> { results.map { it.bind() } } }
                        .getOrElse { Either.Left(UnknownError()) }
                when (chosenTasksRemoved) {
                    is Either.Left -> {
                        showError(chosenTasksRemoved.value)
                    }
                    is Either.Right -> {
                        // Each reload is its own viewModelScope coroutine, so the deletion event
                        // below is sent without waiting for the lists to refresh.
                        viewModelScope.launch { getAssignedTasks() }
                        viewModelScope.launch { getCompletedTasks() }
                        viewModelScope.launch { getDelegatedTasks() }
                        taskDeletedEvents.emit(Unit)
                    }
                }
            }
        }
    }
}
