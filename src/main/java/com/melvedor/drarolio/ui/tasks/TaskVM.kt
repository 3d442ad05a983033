/*
 * Holds the fields of a task form as bindable properties and turns them into create or update
 * calls on the task repository. createTask and updateTask each build a TaskDetails from the
 * current field values and keep isLoading true until their coroutine completes. On success they
 * emit the returned Task on createdTasks or updatedTasks and then log an analytics event. On
 * failure they post a message resource id on messages instead. setTaskAssignee and setTaskCreator
 * look up a contact and store it in assignedTo or createdBy, but only when the lookup succeeds.
 */
package com.melvedor.drarolio.ui.tasks

import app.analytics.events.AnalyticsEventLogger
import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.tasks.data.TaskRepository
import com.melvedor.drarolio.tasks.models.TaskDetails
import com.melvedor.drarolio.vm.ObservableViewModel
import contacts.ContactRepository
import apierror.TaskError as AppError
import app.api.model.NetworkError
import apierror.TaskError.TaskExists as NoErrorState
import app.api.model.UnknownError2 as UnknownError
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import observable.ObservableStringProperty
import escalation.PropertyChangeHandler
import recipients.Recipient
import app.core.result.EitherLeft
import app.core.result.EitherRight
import tasks.Task

class TaskVM(
    private val userRepository: ContactRepository,
    private val taskRepository: TaskRepository,
    private val analyticsService: AnalyticsEventLogger
) : ObservableViewModel() {

    val isLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = isLoading.asStateFlow()
    @Suppress("PropertyName")
    val _messages = MutableSharedFlow<Int>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val messages: SharedFlow<Int> = _messages.asSharedFlow()

    // Emits the string resource id of the message to show
    private fun postResultMessage(error: AppError) {
        // Each error kind maps to one message. Any error kind not matched here posts nothing.
        when (error) {
            NoErrorState -> {
                _messages.tryEmit(2132017810)
            }

            is NetworkError -> {
                _messages.tryEmit(2132017828)
            }

            is UnknownError -> {
                _messages.tryEmit(2132017883)
            }
        }
    }

    val isSaving = MutableStateFlow(false)
    val saving: StateFlow<Boolean> = isSaving.asStateFlow()

    /**
     * This flow has no buffer and no replay. emit suspends until every current collector has taken
     * the task, and a task emitted with no collector is dropped.
     */
    val _createdTasks = MutableSharedFlow<Task>()

    val createdTasks: SharedFlow<Task> = _createdTasks.asSharedFlow()

    val _updatedTasks = MutableSharedFlow<Task>()

    val updatedTasks: SharedFlow<Task> = _updatedTasks.asSharedFlow()

    // The numbers are the data binding field ids of the properties
    @get:Bindable
    var title: String by property.ObservableStringProperty("", this, 121, PropertyChangeHandler(this, 11))

    @get:Bindable
    var createdBy: Recipient? by ObservableStringProperty(null, this, 17, null)

    @get:Bindable
    var dateCreated: LocalDateTime? by ObservableStringProperty(null, this, 19, null)

    @get:Bindable
    var description: String by ObservableStringProperty("", this, 24, null)

    @get:Bindable
    var mrn: String by ObservableStringProperty("", this, 59, null)

    @get:Bindable
    var assignedTo: Recipient? by ObservableStringProperty(null, this, 8, null)

    @get:Bindable
    var deadline: LocalDateTime? by ObservableStringProperty(null, this, 21, null)

    fun createTask() {
        // isLoading is set before launch so the UI shows loading immediately. invokeOnCompletion
        // resets it whether the coroutine succeeds, fails or is cancelled.
        isLoading.value = true
        viewModelScope.launch {
            // Only the assignee's id goes into the request. A null assignee, or a null id, gives a
            // null assigneeId.
            val assigneeId = assignedTo?.id?.let(::UserId)

            val taskDetails =
                TaskDetails(
                    title,
                    description,
                    assigneeId,
                    mrn,
                    deadline
                )

            // EitherRight carries the saved Task and EitherLeft carries an AppError, which is
            // turned into a user message.
            when (val result = taskRepository.add(taskDetails)) {
                is EitherRight -> {
                    val task = result.value
                    // emit suspends until collectors receive the task, so the analytics event
                    // below is logged only after that.
                    _createdTasks.emit(task)
                    // Missing values fall back to empty strings. For example, a task with no
                    // assignee and no due date logs assigned_to as "" and due_date as "". A due
                    // date is read as wall-clock time in the device's default time zone and logged
                    // as the ISO string of that instant.
                    analyticsService.trackEvent(
                        action = "task_created",
                        parameters = mapOf("assigned_to" to (task.assignedTo?.id?.let(::UserId)?.value
                            ?: ""), "due_date" to (task.dueDate?.let { it.toInstant(TimeZone.currentSystemDefault()).toString()
                            ?: "" } ?: ""))
                    )
                }

                is EitherLeft -> postResultMessage(result.value)
            }
        }.invokeOnCompletion { isLoading.value = false }
    }


    /**
     * Works like createTask, but passes the existing task's id to update and reports through
     * updatedTasks and a "task_updated" event.
     */
    fun updateTask(id: Int) {
        isLoading.value = true
        viewModelScope.launch {
            val assigneeId = assignedTo?.id?.let(::UserId)

            val taskDetails =
                TaskDetails(
                    title,
                    description,
                    assigneeId,
                    mrn,
                    deadline
                )

            // The same TaskDetails fields are sent as in createTask, so every field in the form
            // overwrites the stored task.
            when (val result = taskRepository.update(id, taskDetails)) {
                is EitherRight -> {
                    val task = result.value
                    _updatedTasks.emit(task)
                    analyticsService.trackEvent(
                        action = "task_updated",
                        parameters =
                            mapOf("assigned_to" to (task.assignedTo?.id?.let(::UserId)?.value ?: ""), "due_date" to (task.dueDate?.let { it.toInstant(TimeZone.currentSystemDefault()).toString() ?: "" } ?: ""))
                    )
                }

                is EitherLeft -> postResultMessage(result.value)
            }
        }.invokeOnCompletion { isLoading.value = false }

    }

    /**
     * A failed lookup is ignored and the previous assignee stays in place. Because this runs
     * asynchronously, assignedTo changes some time after the call returns.
     */
    fun setTaskAssignee(id: String) {
        viewModelScope.launch {
            val assignee = userRepository.get(id)
            if (assignee is EitherRight) {
                assignedTo = assignee.value
            }
        }
    }

    /**
     * As with the assignee, a failed lookup leaves createdBy unchanged.
     */
    fun setTaskCreator(id: String) {
        viewModelScope.launch {
            val creator = userRepository.get(id)
            if (creator is EitherRight) {
                createdBy = creator.value
            }
        }
    }
}
