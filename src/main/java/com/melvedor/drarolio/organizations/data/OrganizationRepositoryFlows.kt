package com.melvedor.drarolio.organizations.data

import app.api.model.ApiError
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.melvedor.drarolio.common.RequestPolicy
import com.melvedor.drarolio.organizations.models.Organization
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapping.MappingContext

/**
 * Answers from this cached query and, where [requestPolicy] asks for it, from the server:
 * non-empty cached lists are emitted as they come; the server is asked at most once, on the first
 * cached value the policy fetches for. A fetched list is written to the cache by
 * [remoteRequestBlock], so it reaches the collector through the query; a failure is emitted as
 * Left. With no query (no signed-in user, or the query could not be built) only the server can
 * answer, and its result is emitted as it is.
 */
fun <T> Flow<List<T>>?.safeFold(
    remoteRequestBlock: suspend () -> Either<ApiError, List<T>>,
    requestPolicy: RequestPolicy,
    remoteErrorThrown: Boolean,
): Flow<Either<ApiError, List<T>>> {
    val cached = this
    return flow {
        if (cached == null) {
            if (RequestPolicy.shouldFetchFromRemote(null, requestPolicy, remoteErrorThrown)) {
                emit(remoteRequestBlock())
            }
            return@flow
        }
        var fetched = false
        cached.collect { list ->
            val databaseValue = list.ifEmpty { null }
            if (databaseValue != null) emit(databaseValue.right())
            if (!fetched && RequestPolicy.shouldFetchFromRemote(databaseValue, requestPolicy, remoteErrorThrown)) {
                fetched = true
                remoteRequestBlock().onLeft { error -> emit(error.left()) }
            }
        }
    }
}

/**
 * The model of an organization the server describes by its OrganizationFields (no admins,
 * domains or timezone come with them).
 */
fun Organization.Companion.fromDto(dto: SelfDto.Organization, context: MappingContext): Organization =
    fromDto(
        OrganizationDTO(
            id = dto.id,
            name = dto.name,
            imageUrl = dto.image,
            termsOfServiceUrl = dto.termsOfServiceUrl,
            privacyPolicyUrl = dto.privacyPolicyUrl,
        ),
        context,
    )
