package com.melvedor.drarolio.tasks.data

import app.api.model.ErrorMapper
import app.core.result.EitherLeft
import app.core.result.toEither
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

// Each call wraps its result in an Either; a failure becomes a Left carrying the mapped error.
class TaskRemoteDataSource {
    /**
     * catch sits after toEither, so it handles only a throw from the flow body or the wrapping and
     * turns it into a Left. first() then returns that single value and cancels the flow.
     */
    suspend fun createTask(taskDetails: TaskDetails) =
        flow<Unit> {
            emit(Unit)
        }.toEither().catch { cause ->
            val error = ErrorMapper.toError(cause, null)
            // Emitting the Left means the call returns a value instead of throwing, so callers
            // only check the Either.
            emit(EitherLeft(error))
        }.first()

    /**
     * Same shape as createTask: one emission, and upstream failures become a Left.
     */
    suspend fun fetchCompletedTasks() =
        flow<Unit> {
            emit(Unit)
        }.toEither().catch { cause ->
            val error = ErrorMapper.toError(cause, null)
            emit(EitherLeft(error))
        }.first()

    suspend fun fetchMyAssignedTasks() =
        flow<Unit> {
            emit(Unit)
        }.toEither().catch { cause ->
            val error = ErrorMapper.toError(cause, null)
            emit(EitherLeft(error))
        }.first()

    suspend fun fetchMyDelegatedTasks() =
        flow<Unit> {
            emit(Unit)
        }.toEither().catch { cause ->
            val error = ErrorMapper.toError(cause, null)
            emit(EitherLeft(error))
        }.first()

    suspend fun removeTask(id: Int) =
        flow<Unit> {
            emit(Unit)
        }.toEither().catch { cause ->
            val error = ErrorMapper.toError(cause, null)
            emit(EitherLeft(error))
        }.first()

    suspend fun updateTask(id: Int, taskDetails: TaskDetails) =
        flow<Unit> {
            emit(Unit)
        }.toEither().catch { cause ->
            val error = ErrorMapper.toError(cause, null)
            emit(EitherLeft(error))
        }.first()

    suspend fun updateTask(id: Int, status: TaskStatus) =
        flow<Unit> {
            emit(Unit)
        }.toEither().catch { cause ->
            val error = ErrorMapper.toError(cause, null)
            emit(EitherLeft(error))
        }.first()
}
