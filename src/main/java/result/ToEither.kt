package result

import app.api.model.ApiError
import com.melvedor.drarolio.organizations.data.ApiErrorCode
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation

/**
 * Right with what [mapper] takes from the data when the response has data and no errors;
 * otherwise Left with a GraphQL failure that keeps the response's errors. A response with errors
 * goes left even when it also carries partial data.
 */
inline fun <D : Operation.Data, T> ApolloResponse<D>.toEither(mapper: (D) -> T): Result2<ApiError, T> {
    val data = data
    return if (!hasErrors() && data != null) {
        EitherRight(mapper(data))
    } else {
        EitherLeft(
            ApiError.Graphql.GraphqlFailure(
                message = errors?.firstOrNull()?.message ?: "Request failed",
                graphqlErrors = errors,
                errorCode = ApiErrorCode.from(errors),
            )
        )
    }
}

/** Right with the response's data when it has data and no errors; otherwise Left as above. */
fun <D : Operation.Data> ApolloResponse<D>.toEither(): Result2<ApiError, D> = toEither { it }
