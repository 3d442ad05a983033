package responses

import app.api.model.ApiError
import com.apollographql.apollo3.api.ApolloResponse
import com.melvedor.drarolio.organizations.data.ApiErrorCode

/**
 * The failure a response with errors or without data stands for: its first error's message (or a
 * note that no data came), its errors and the code they carry.
 */
fun ApolloResponse<*>.toThrowable(): Throwable =
    ApiError.Graphql.GraphqlFailure(
        message = errors?.firstOrNull()?.message ?: "The response of ${operation.name()} holds no data",
        graphqlErrors = errors,
        errorCode = ApiErrorCode.from(errors),
    )
