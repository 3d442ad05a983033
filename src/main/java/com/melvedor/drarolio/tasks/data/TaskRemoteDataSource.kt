/*
 * Wraps the task GraphQL queries and mutations in suspend calls that each return an Either of
 * ApiError or mapped TaskDTO data. Each method builds its query or mutation and runs it through
 * ApiCall as a flow. It then maps the response with toEither, turns exceptions thrown upstream
 * into a left ApiError through catch, and takes the first emission. Left results are logged
 * through the shared logger before being returned, so the caller gets both the error value and a
 * log entry. The client and logger are the only shared state, and calls can be made in any order.
 */
package com.melvedor.drarolio.tasks.data

import com.melvedor.drarolio.tasks.models.TaskDetails
import com.melvedor.drarolio.tasks.models.TaskStatus
import app.api.model.ApiError
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import logging.Logger
import app.context.ApiCall
import app.context.ApiClient
import app.graphql3.CreateTaskMutation
import app.graphql3.FetchCompletedTasksQuery
import app.graphql3.FetchMyAssignedTasksQuery
import app.graphql3.FetchMyDelegatedTasksQuery
import app.graphql3.RemoveTaskMutation
import app.graphql3.UpdateStatusForTasksMutation
import app.graphql3.UpdateTaskMutation
import optional.JobTitleAbsent
import optional.JobTitlePresent
import app.core.result.Result2 as Either
import app.core.result.EitherLeft
import result.toEither
import app.graphql.types.CreateTaskDetails
import app.graphql.types.UpdateTaskDetails
import app.graphql3.DelegatedTask
import app.graphql3.SetStatus
import app.mapper.toScheduleDto as toTaskDto
import app.tasks.TaskDTO

class TaskRemoteDataSource(
    private val client: ApiClient,
    private val logger: Logger
) {
    suspend fun createTask(details: TaskDetails): Either<ApiError, TaskDTO> {
        // Empty or missing values are sent as absent fields; the due date goes out as a local date-time in the device's time zone
        val input = CreateTaskDetails(
            name = details.name,
            description = details.description?.takeIf { it.isNotEmpty() }?.let { JobTitlePresent(it) } ?: JobTitleAbsent,
            assigneeId = details.assignee?.value?.takeIf { it.isNotEmpty() }?.let { JobTitlePresent(it) } ?: JobTitleAbsent,
            mrn = details.mrn?.takeIf { it.isNotEmpty() }?.let { JobTitlePresent(it) } ?: JobTitleAbsent,
            dueDate = details.dueDate?.toString()?.let { JobTitlePresent(it) } ?: JobTitleAbsent
        )
        val query = CreateTaskMutation(details = input)

        // catch sits after map, so a failure inside the mapping lambda also becomes a left
        // ApiError. first() cancels the flow after one emission, but if the flow ends without
        // emitting, the exception from first() is not caught here.
        val result = ApiCall(client, query).toFlow()
            .map { response -> response.toEither { it.self.createTask.taskFields.toTaskDto() } }
            .catch { emit(EitherLeft(ApiError(it))) }
            .first()
        // Only failures are logged, as the error's string form; successes pass through silently.
        if (result is EitherLeft) { logger.error(result.value.toString()) }
        return result
    }

    /**
     * Reads the completed list of the tasks query and maps each entry's taskFields to a TaskDTO.
     */
    suspend fun fetchCompletedTasks(): Either<ApiError, List<TaskDTO>> {
        val query = FetchCompletedTasksQuery()
        val result = ApiCall(client, query).toFlow()
            .map { response -> response.toEither { it.tasks.completed.map { task -> task.taskFields.toTaskDto() } } }
            .catch { emit(EitherLeft(ApiError(it))) }
            .first()
        if (result is EitherLeft) { logger.error(result.value.toString()) }
        return result
    }

    suspend fun fetchMyAssignedTasks(): Either<ApiError, List<TaskDTO>> {
        val query = FetchMyAssignedTasksQuery()
        val result = ApiCall(client, query).toFlow()
            .map { response -> response.toEither { it.tasks.assignedToMe.map { task -> task.taskFields.toTaskDto() } } }
            .catch { emit(EitherLeft(ApiError(it))) }
            .first()
        if (result is EitherLeft) { logger.error(result.value.toString()) }
        return result
    }

    suspend fun fetchMyDelegatedTasks(): Either<ApiError, List<TaskDTO>> {
        val query = FetchMyDelegatedTasksQuery()
        // Each delegated entry is cast to DelegatedTask. If an entry has another type, the cast
        // throws inside map, and catch returns it as a left ApiError.
        val result = ApiCall(client, query).toFlow()
            .map { response -> response.toEither { it.tasks.delegated.map { task -> (task as DelegatedTask).taskFields.toTaskDto() } } }
            .catch { emit(EitherLeft(ApiError(it))) }
            .first()
        if (result is EitherLeft) { logger.error(result.value.toString()) }
        return result
    }

    suspend fun removeTask(taskId: Int): Either<ApiError, Boolean> {
        val query = RemoveTaskMutation(taskId)
        val result = ApiCall(client, query).toFlow()
            .map { response -> response.toEither { it.self.task.remove } }
            .catch { emit(EitherLeft(ApiError(it))) }
            .first()
        if (result is EitherLeft) { logger.error(result.value.toString()) }
        return result
    }

    suspend fun updateTask(taskId: Int, details: TaskDetails): Either<ApiError, TaskDTO> {
        // Unlike createTask, name is wrapped here too, so an empty name is sent as absent rather
        // than as an empty string. Absent fields appear to mean "leave unchanged".
        val input = UpdateTaskDetails(
            name = details.name.takeIf { it.isNotEmpty() }?.let { JobTitlePresent(it) } ?: JobTitleAbsent,
            description = details.description?.takeIf { it.isNotEmpty() }?.let { JobTitlePresent(it) } ?: JobTitleAbsent,
            assigneeId = details.assignee?.value?.takeIf { it.isNotEmpty() }?.let { JobTitlePresent(it) } ?: JobTitleAbsent,
            mrn = details.mrn?.takeIf { it.isNotEmpty() }?.let { JobTitlePresent(it) } ?: JobTitleAbsent,
            dueDate = details.dueDate?.toString()?.let { JobTitlePresent(it) } ?: JobTitleAbsent,
            status = details.status?.let {
                // Domain and API status enums are linked only through their raw string, so both
                // must use the same raw values for the conversion to line up.
                com.melvedor.drarolio.api.v1.auth.type.TaskStatus.fromRawValue(it.rawValue)
            }?.let { JobTitlePresent(it) } ?: JobTitleAbsent
        )
        val query = UpdateTaskMutation(taskId = taskId, details = input)

        val result = ApiCall(client, query).toFlow()
            .map { response -> response.toEither { it.self.task.update.taskFields.toTaskDto() } }
            .catch { emit(EitherLeft(ApiError(it))) }
            .first()
        if (result is EitherLeft) { logger.error(result.value.toString()) }
        return result
    }

    suspend fun updateTaskStatus(taskId: Int, status: TaskStatus): Either<ApiError, TaskDTO> {
        // Uses the same raw-value conversion as updateTask, then sends a one-element id list to a
        // mutation that accepts many ids.
        val apiStatus = com.melvedor.drarolio.api.v1.auth.type.TaskStatus.fromRawValue(status.rawValue)
        val query = UpdateStatusForTasksMutation(
            status = apiStatus,
            ids = listOf(taskId)
        )

        val result = ApiCall(client, query).toFlow()
            .map { response -> response.toEither { it.self.setStatus.first().taskFields.toTaskDto() } }
            .catch { emit(EitherLeft(ApiError(it))) }
            .first()
        if (result is EitherLeft) { logger.error(result.value.toString()) }
        return result
    }
}
