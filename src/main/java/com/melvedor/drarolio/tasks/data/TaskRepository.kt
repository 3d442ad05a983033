/*
 * Each public method runs the same steps inside a try block. It reads the stored user id (every
 * method except remove), calls one remote operation, converts a remote failure with toTaskError,
 * and then maps the returned DTOs to Task objects. The result is nested: the outer Either records
 * whether something was thrown, and the inner one records whether the remote source reported an
 * error. After the try, only an outer Left is logged and replaced by UnknownError, while an inner
 * Left goes back to the caller unchanged and unlogged. The repository holds no state beyond its
 * three collaborators, so calls need no particular order.
 */
package com.melvedor.drarolio.tasks.data

import app.api.errors.toTaskError
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.tasks.models.TaskDetails
import com.melvedor.drarolio.tasks.models.TaskStatus
import app.core.result.Result2 as Either
import app.core.result.EitherLeft
import app.core.result.EitherRight
import apierror.TaskError as AppError
import app.api.model.UnknownError2 as UnknownError
import errors.leftOf
import logging.Logger
import taskmappers.toTask
import app.tasks.Task
import app.tasks.TaskDTO
import kotlin.coroutines.cancellation.CancellationException

/**
 * Wraps the remote task calls. A failure the remote source reports becomes a task error, and
 * anything else thrown inside a call, except cancellation, is logged and turned into UnknownError,
 * so callers see an Either rather than an exception.
 */
class TaskRepository(
    private val remoteDataSource: TaskRemoteDataSource,
    private val dataStore: PreferenceStore,
    private val logger: Logger,
) {
    /**
     * Creates a task remotely from item and returns the Task built from the DTO that the remote
     * source sends back.
     */
    suspend fun add(
        item: TaskDetails,
    ): Either<AppError, Task> {
        // The two layers in practice: if the remote source returns Left(e), the result is
        // Right(Left(e.toTaskError())), which is returned without logging. If getUserId throws,
        // the result is a Left holding that throwable, which is logged and becomes UnknownError.
        val outcome: Either<Throwable, Either<AppError, Task>> = try {
            // The user id is read before the remote call, so if reading it throws, createTask is
            // never called.
            val userId = dataStore.getUserId()
            // Only the error side is translated. A successful DTO is rewrapped unchanged so that
            // both branches share the AppError left type.
            val response: Either<AppError, TaskDTO> = when (val result = remoteDataSource.createTask(item)) {
                is EitherLeft -> EitherLeft(result.value.toTaskError())
                is EitherRight -> EitherRight(result.value)
            }
            // A remote error passes through here untouched, so mapping runs only on a successful
            // response.
            val mapped: Either<AppError, Task> = when (response) {
                is EitherRight -> {
                    // Task's shared formatter is read here but not used.
                    val dateFormatter = Task.dateFormatter
                    // The lambda given to toTask answers true only for an id equal to the stored
                    // user id. What toTask does with that answer is decided in the mapper.
                    EitherRight(response.value.toTask { id -> id == userId })
                }
                is EitherLeft -> response
            }
            // Wrapping in Right marks that nothing was thrown, but the inner value may still be a
            // remote error.
            EitherRight(mapped)
        } catch (e: CancellationException) {
            // This catch must stay before the Throwable one, because CancellationException is
            // itself a Throwable. In the other order, a cancelled coroutine would be reported as
            // UnknownError instead of staying cancelled.
            throw e
        } catch (t: Throwable) {
            // This catches every other Throwable raised in the block, including one from reading the
            // user id, from the remote call or from mapping a DTO.
            leftOf(t, t)
        }
        // Any failure of the call is logged and reported as an unknown error.
        if (outcome is EitherLeft) {
            // Only the throwable is logged here. Errors reported by the remote source stay in the
            // inner Either and never reach this line.
            logger.logError(outcome.value)
        }
        // Unwraps the outer layer. A Right yields the inner result as is, while a thrown failure
        // reaches the caller only as UnknownError, without its details.
        return when (outcome) {
            is EitherRight -> outcome.value
            is EitherLeft -> EitherLeft(UnknownError())
        }
    }

    /**
     * Fetches the tasks assigned to the current user and maps each DTO. An empty list from the
     * remote source gives Right of an empty list.
     */
    suspend fun getAssignedTasks(): Either<AppError, List<Task>> {
        val outcome: Either<Throwable, Either<AppError, List<Task>>> = try {
            val userId = dataStore.getUserId()
            val response: Either<AppError, List<TaskDTO>> = when (val result = remoteDataSource.fetchMyAssignedTasks()) {
                is EitherLeft -> EitherLeft(result.value.toTaskError())
                is EitherRight -> EitherRight(result.value)
            }
            // If mapping any one DTO throws, the whole list is lost and the call returns
            // UnknownError rather than a partial list.
            val mapped: Either<AppError, List<Task>> = when (response) {
                is EitherRight -> EitherRight(
                    response.value.map { dto ->
                        // Task's shared formatter is read here but not used.
                        val dateFormatter = Task.dateFormatter
                        // The user id is read once per call, before the fetch, and the same value
                        // is compared for every DTO in the list.
                        dto.toTask { id -> id == userId }
                    }
                )
                is EitherLeft -> response
            }
            EitherRight(mapped)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            leftOf(t, t)
        }
        if (outcome is EitherLeft) {
            logger.logError(outcome.value)
        }
        return when (outcome) {
            is EitherRight -> outcome.value
            is EitherLeft -> EitherLeft(UnknownError())
        }
    }

    /**
     * Same flow as getAssignedTasks, but the list comes from fetchCompletedTasks.
     */
    suspend fun getCompletedTasks(): Either<AppError, List<Task>> {
        val outcome: Either<Throwable, Either<AppError, List<Task>>> = try {
            val userId = dataStore.getUserId()
            val response: Either<AppError, List<TaskDTO>> = when (val result = remoteDataSource.fetchCompletedTasks()) {
                is EitherLeft -> EitherLeft(result.value.toTaskError())
                is EitherRight -> EitherRight(result.value)
            }
            val mapped: Either<AppError, List<Task>> = when (response) {
                is EitherRight -> EitherRight(
                    response.value.map { dto ->
                        // Task's shared formatter is read here but not used.
                        val dateFormatter = Task.dateFormatter
                        dto.toTask { id -> id == userId }
                    }
                )
                is EitherLeft -> response
            }
            EitherRight(mapped)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            leftOf(t, t)
        }
        if (outcome is EitherLeft) {
            logger.logError(outcome.value)
        }
        return when (outcome) {
            is EitherRight -> outcome.value
            is EitherLeft -> EitherLeft(UnknownError())
        }
    }

    /**
     * Same flow as getAssignedTasks, with the list coming from fetchMyDelegatedTasks.
     */
    suspend fun getDelegatedTasks(): Either<AppError, List<Task>> {
        val outcome: Either<Throwable, Either<AppError, List<Task>>> = try {
            val userId = dataStore.getUserId()
            val response: Either<AppError, List<TaskDTO>> = when (val result = remoteDataSource.fetchMyDelegatedTasks()) {
                is EitherLeft -> EitherLeft(result.value.toTaskError())
                is EitherRight -> EitherRight(result.value)
            }
            val mapped: Either<AppError, List<Task>> = when (response) {
                is EitherRight -> EitherRight(
                    response.value.map { dto ->
                        // Task's shared formatter is read here but not used.
                        val dateFormatter = Task.dateFormatter
                        dto.toTask { id -> id == userId }
                    }
                )
                is EitherLeft -> response
            }
            EitherRight(mapped)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            leftOf(t, t)
        }
        if (outcome is EitherLeft) {
            logger.logError(outcome.value)
        }
        return when (outcome) {
            is EitherRight -> outcome.value
            is EitherLeft -> EitherLeft(UnknownError())
        }
    }

    /**
     * Unlike the other methods, remove does not read the user id, so a failure in the preference
     * store cannot affect it.
     */
    suspend fun remove(taskId: Int): Either<AppError, Unit> {
        val outcome: Either<Throwable, Either<AppError, Unit>> = try {
            val response: Either<AppError, Boolean> = when (val result = remoteDataSource.removeTask(taskId)) {
                is EitherLeft -> EitherLeft(result.value.toTaskError())
                is EitherRight -> EitherRight(result.value)
            }
            // The Boolean from removeTask is discarded. Any Right, whether true or false, becomes
            // Right(Unit), so only a Left signals failure to the caller.
            val mapped: Either<AppError, Unit> = when (response) {
                is EitherRight -> EitherRight(Unit)
                is EitherLeft -> response
            }
            EitherRight(mapped)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            leftOf(t, t)
        }
        if (outcome is EitherLeft) {
            logger.logError(outcome.value)
        }
        return when (outcome) {
            is EitherRight -> outcome.value
            is EitherLeft -> EitherLeft(UnknownError())
        }
    }

    /**
     * This overload sends the full edited details for taskId through updateTask. The other update
     * overload changes only the status.
     */
    suspend fun update(
        taskId: Int,
        item: TaskDetails,
    ): Either<AppError, Task> {
        val outcome: Either<Throwable, Either<AppError, Task>> = try {
            val userId = dataStore.getUserId()
            val response: Either<AppError, TaskDTO> = when (val result = remoteDataSource.updateTask(taskId, item)) {
                is EitherLeft -> EitherLeft(result.value.toTaskError())
                is EitherRight -> EitherRight(result.value)
            }
            val mapped: Either<AppError, Task> = when (response) {
                is EitherRight -> {
                    // Task's shared formatter is read here but not used.
                    val dateFormatter = Task.dateFormatter
                    EitherRight(response.value.toTask { id -> id == userId })
                }
                is EitherLeft -> response
            }
            EitherRight(mapped)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            leftOf(t, t)
        }
        if (outcome is EitherLeft) {
            logger.logError(outcome.value)
        }
        return when (outcome) {
            is EitherRight -> outcome.value
            is EitherLeft -> EitherLeft(UnknownError())
        }
    }

    /**
     * This overload sends only a new status through updateTaskStatus, then maps the returned DTO
     * the same way add does.
     */
    suspend fun update(
        taskId: Int,
        status: TaskStatus,
    ): Either<AppError, Task> {
        val outcome: Either<Throwable, Either<AppError, Task>> = try {
            val userId = dataStore.getUserId()
            val response: Either<AppError, TaskDTO> = when (val result = remoteDataSource.updateTaskStatus(taskId, status)) {
                is EitherLeft -> EitherLeft(result.value.toTaskError())
                is EitherRight -> EitherRight(result.value)
            }
            val mapped: Either<AppError, Task> = when (response) {
                is EitherRight -> {
                    // Task's shared formatter is read here but not used.
                    val dateFormatter = Task.dateFormatter
                    EitherRight(response.value.toTask { id -> id == userId })
                }
                is EitherLeft -> response
            }
            EitherRight(mapped)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            leftOf(t, t)
        }
        if (outcome is EitherLeft) {
            logger.logError(outcome.value)
        }
        return when (outcome) {
            is EitherRight -> outcome.value
            is EitherLeft -> EitherLeft(UnknownError())
        }
    }
}
