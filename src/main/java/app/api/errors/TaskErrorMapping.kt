package app.api.errors

import apierror.TaskError
import app.api.model.ApiError
import app.api.model.RestApiError
import app.api.model.ServerError
import app.api.model.UnknownError2
import com.melvedor.drarolio.common.errors.ServerErrorCode

/**
 * The task error of a GraphQL call's failure: a failed response counts as a server error with the
 * code it carries, a REST-shaped error maps as in [RestApiError.toTaskError], and anything else is
 * unknown.
 */
fun ApiError.toTaskError(): TaskError = when (this) {
    is RestApiError -> toTaskError()
    is ApiError.Graphql.GraphqlFailure -> ServerError(message, errorCode ?: ServerErrorCode.UNKNOWN).toTaskError()
    else -> UnknownError2(message)
}
