package com.melvedor.drarolio.organizations.data

import app.api.model.ApiError
import app.api.model.ErrorMapper
import app.api.errors.SpannableUtils
import flows.toEither
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import logging.AppLog
import app.core.result.EitherLeft
import app.core.result.Result2

/**
 * Remote source for organization data.
 *
 * Failures are mapped to errors and emitted as left values.
 */
class OrganizationRemoteDataSource {

    fun invitesAllowed(id: Int): Flow<Result2<ApiError, Unit>> {
        // Declared outside the flow builder, so each retry of the returned flow reads the delay
        // grown by the previous one.
        var delayMs = 1_000L
        return flow<Unit> {
        }.toEither().retryWhen { cause, attempt ->
            AppLog.warn("Request failed. Retrying... [attempt: $attempt]", cause)

            // Retry a limited number of times with a doubling, capped delay.
            val shouldRetry = attempt < RETRY_LIMIT && SpannableUtils.isRetryable(cause)
            if (shouldRetry) {
                delay(delayMs)
                // Waits run 1000, 2000, then 4000 ms, and doubling never exceeds the 4000 ms cap.
                delayMs = minOf((delayMs * RETRY_BACKOFF_MULTIPLIER).toLong(), RETRY_MAX_DELAY_MS)
            }
            // Returning false passes the failure on to catch, which emits it as a left value.
            shouldRetry
        }.catch { e ->
            val mapped = ErrorMapper.toError(e, null)
            emit(EitherLeft(mapped))
        }
    }

    suspend fun welnoRoById(id: Int): Flow<Result2<ApiError, Unit>> {
        return flow<Unit> {
        }.toEither().catch { e ->
            val mapped = ErrorMapper.toError(e, null)
            emit(EitherLeft(mapped))
        }
    }

    suspend fun welnoRoWithInviteCode(inviteCode: String): Flow<Result2<ApiError, Unit>> {
        return flow<Unit> {
        }.toEither().catch { e ->
            val mapped = ErrorMapper.toError(e, null)
            emit(EitherLeft(mapped))
        }
    }

    companion object {
        /**
         * The attempt count starts at 0, so this allows at most three retries, four tries in all.
         */
        private const val RETRY_LIMIT = 3L
        private const val RETRY_BACKOFF_MULTIPLIER = 2.0
        private const val RETRY_MAX_DELAY_MS = 4_000L
    }
}
