package app.api.model

import com.apollographql.apollo3.api.Error
import com.melvedor.drarolio.common.errors.ServerErrorCode

/**
 * Error of a backend call. The GraphQL ones keep the response's errors, or the exception that
 * ended the call.
 */
interface ApiError {
    val message: String

    sealed class Graphql(override val message: String) : Exception(message), ApiError {

        class GraphqlFailure(
            message: String,
            val graphqlErrors: List<Error>?,
            val errorCode: ServerErrorCode? = null,
        ) : Graphql(message)

        class GraphqlUnknown(
            message: String = "",
            val parentException: Throwable? = null,
        ) : Graphql(message)
    }
}

/**
 * The [ApiError] a failed call's throwable maps to (see [toError]).
 */
fun ApiError(throwable: Throwable): ApiError = throwable.toError()
