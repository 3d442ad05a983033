package network

import app.api.model.ApiError
import arrow.core.Either
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.melvedor.drarolio.utils.network.withRetry as retryingFailedConnects
import kotlinx.coroutines.flow.Flow
import responses.toThrowable

/**
 * Right with the data when the response has data and no errors; otherwise Left with the GraphQL
 * failure the response stands for.
 */
fun <D : Operation.Data> ApolloResponse<D>.toEither(): Either<ApiError, D> {
    val data = data
    return if (!hasErrors() && data != null) Either.Right(data) else Either.Left(toThrowable() as ApiError)
}

/** The responses of this call, collected again after connection failures with growing delays. */
fun <D : Operation.Data> Flow<ApolloResponse<D>>.withRetry(): Flow<ApolloResponse<D>> = retryingFailedConnects()
