/*
 * Each public method runs one repository call inside runCatching and folds the outcome into an
 * Either value: the data on success, or the Throwable on failure. Fatal throwables are rethrown by
 * throwIfFatal, and other failures are logged before they are returned, so these calls report
 * failure through the returned value instead of throwing. startEscalation and endEscalation reuse
 * the fetch and cancel methods, then turn their Either into an ApiResult through toApiResult. The
 * class holds no state beyond the repository and logger.
 */
package com.melvedor.drarolio.escalation

import app.core.result.EitherLeft
import app.core.result.EitherRight
import logging.Logger
import app.errors.rethrowIfFatal as throwIfFatal
import com.melvedor.drarolio.escalation.data.EscalationRepository
import params.DepartmentIdParams
import params.EscalationIdParams
import params.OrganizationTypeParams
import params.StartEscalationRequest
import params.UserIdParams
import app.core.result.Result2
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import escalation.ActiveEscalation

class EscalationUseCases(
    private val repository: EscalationRepository,
    private val logger: Logger
) {
    /**
     * Unlike the fetch methods, this one logs through logFailure with a fixed message;
     * endEscalation passes its result on to toApiResult.
     */
    suspend fun cancelEscalation(params: EscalationIdParams) =
        runCatching { repository.cancelEscalation(params.escalationId) }
            .fold(
                { EitherRight(it) },
                { throwIfFatal(it); logger.logFailure(it, "Failed to cancel escalation"); EitherLeft(it) }
            )

    /**
     * Only escalationId is read from the request, so the same request object can feed
     * startEscalation.
     */
    suspend fun fetchActiveEscalationById(params: StartEscalationRequest) =
        runCatching { repository.fetchActiveEscalationById(params.escalationId) }
            .fold(
                { EitherRight(it) },
                { throwIfFatal(it); logger.logError(it); EitherLeft(it) }
            )

    suspend fun fetchDepartmentEscalationLadders(params: DepartmentIdParams) =
        runCatching { repository.fetchEscalationLaddersForDepartment(params.departmentId) }
            .fold(
                { EitherRight(it) },
                { throwIfFatal(it); logger.logError(it); EitherLeft(it) }
            )

    suspend fun fetchDepartmentOnCallForUser(params: UserIdParams) =
        runCatching {
            // Each department is paired with its own ladders, and a null ladder list becomes an
            // empty one; a department with ladders = null yields (dept, []).
            repository.fetchDepartmentsOnCallForUser(params.userId).map { dept ->
                Pair(dept, dept.ladders ?: emptyList())
            }
        }.fold(
            { EitherRight(it) },
            { throwIfFatal(it); logger.logError(it); EitherLeft(it) }
        )

    suspend fun fetchEscalationPoliciesForOrganization(params: OrganizationTypeParams) =
        runCatching {
            // The type is sent to the repository as its rawValue, not as the enum-like value
            // itself.
            repository.fetchEscalationPoliciesForOrganization(params.organizationId, params.type.rawValue)
        }.fold(
            { EitherRight(it) },
            { throwIfFatal(it); logger.logError(it); EitherLeft(it) }
        )

    /**
     * The status screen's start: it fetches the escalation the request names, as an [ApiResult]
     * (an escalation that is not found is a failure).
     */
    suspend fun startEscalation(params: StartEscalationRequest): ApiResult<ActiveEscalation> =
        fetchActiveEscalationById(params).toApiResult(params.escalationId)

    /** The status screen's end: it cancels the escalation, as an [ApiResult]. */
    suspend fun endEscalation(params: EscalationIdParams): ApiResult<ActiveEscalation> =
        cancelEscalation(params).toApiResult(params.escalationId)

    /**
     * A right value that is not null becomes Success. A null right value becomes a
     * NoSuchElementException failure, so id 42 gives "No escalation with id 42". A left value that
     * is an Exception is kept as it is, and any other non-fatal Throwable is wrapped in a
     * RuntimeException.
     */
    private fun Result2<Throwable, ActiveEscalation?>.toApiResult(escalationId: Int): ApiResult<ActiveEscalation> =
        when (this) {
            is EitherRight -> value?.let { Success(it) }
                ?: Failure(NoSuchElementException("No escalation with id $escalationId"))
            is EitherLeft -> Failure(value as? Exception ?: RuntimeException(value))
        }
}
