package flows

import app.api.model.ApiError
import arrow.core.Either
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.toEither as responseToEither

/** Each response of the flow as Right with its data, or Left with the failure it stands for. */
fun <D : Operation.Data> Flow<ApolloResponse<D>>.toEither(): Flow<Either<ApiError, D>> =
    map { it.responseToEither() }
