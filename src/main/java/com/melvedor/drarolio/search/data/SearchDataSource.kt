/*
 * Runs a member search within one organization and returns either the API error or the query data.
 * The caller's text, page token, limit and direction become a GraphQL query scoped to the
 * organization. The request runs as a flow that retries connection failures with growing delays.
 * Any remaining exception becomes a Left, and the first result is returned after a failure has
 * been logged.
 */
package com.melvedor.drarolio.search.data

import com.melvedor.drarolio.api.v2.auth.type.OrganizationalUnitType
import com.melvedor.drarolio.api.v2.auth.type.PaginationDirection as ApiPaginationDirection
import com.melvedor.drarolio.common.models.PaginationDirection
import com.melvedor.drarolio.common.types.OrganizationId
import app.api.model.ApiError
import app.api.errors.toApiError
import flows.toEither
import app.graphql.OrganizationalUnitInput
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.retryWhen
import logging.Logger
import logging.AppLog as GlobalLogger
import app.context.ApiCall
import app.context.ApiClient
import optional.AbsentInput
import optional.PresentInput
import app.graphql.model.SearchMembersInOrganizationQuery
import app.graphql.model.SearchQueryData
import arrow.core.Either
import arrow.core.Either.Left
import app.api.errors.isFailToConnect as shouldRetry

internal class SearchDataSource @Inject constructor(
    private val client: ApiClient,
    private val logger: Logger
) {
    suspend fun searchMembers(
        query: String,
        currentPageToken: String?,
        limit: Int,
        direction: PaginationDirection,
        organizationId: OrganizationId?
    ): Either<ApiError, SearchQueryData> {
        // A null organizationId throws before any request is built.
        if (organizationId == null) {
            throw NoWhenBranchMatchedException()
        }
        val organizationInput = OrganizationalUnitInput(
            id = organizationId.value,
            type = OrganizationalUnitType.organization
        )
        val searchQuery = SearchMembersInOrganizationQuery(
            text = query,
            afterId = if (currentPageToken == null) AbsentInput else PresentInput(currentPageToken),
            limit = limit,
            direction = ApiPaginationDirection.safeValueOf(direction.rawValue),
            scope = PresentInput(organizationInput)
        )
        // Waits one second before the first retry and doubles the wait each time, up to four seconds
        var retryDelay = 1000L
        // The flow is wrapped by toEither, exceptions left after retrying are emitted as Left via
        // toApiError, and first takes the single result.
        return ApiCall(client, searchQuery).toFlow()
            .retryWhen { cause, attempt ->
                GlobalLogger.warn("Request failed. Retrying... [attempt: $attempt]", cause)
                // Traced: attempt 0 waits 1000 ms, attempt 1 waits 2000 ms, and attempt 2 waits
                // 4000 ms (8000 coerced down). Attempt 3 stops, so at most four requests are made.
                // retryDelay is local, so each call starts again at one second.
                if (attempt < 3 && cause.shouldRetry()) {
                    delay(retryDelay)
                    retryDelay = (retryDelay * 2.0).toLong().coerceAtMost(4000L)
                    true
                } else {
                    false
                }
            }
            .toEither()
            .catch { emit(Left(it.toApiError(null))) }
            .first()
            .also { result ->
                if (result is Left) {
                    // The error is logged here but still returned to the caller.
                    logger.error(result.value.toString())
                }
            }
    }
}
