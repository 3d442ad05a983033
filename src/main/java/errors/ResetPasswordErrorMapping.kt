package errors

import apierror.ResetPasswordError
import app.api.errors.toResetPasswordError as restToResetPasswordError
import app.api.errors.toUserError as restToUserError
import app.api.model.ApiError
import app.api.model.RestApiError
import app.api.model.ServerError
import app.api.model.UnknownError2
import com.melvedor.drarolio.common.errors.ServerErrorCode

/** The user-lookup error a failed password-reset call stands for. */
fun toUserError(error: ApiError): UserError = error.asRestApiError().restToUserError()

/**
 * The password-reset error a failed password-reset call stands for: a code the server does not
 * accept is [CommonError.CODE_INVALID].
 */
fun toResetPasswordError(error: ApiError): ResetPasswordError = error.asRestApiError().let {
    if (it is ServerError && it.code == ServerErrorCode.INVALID_VERIFICATION_CODE) CommonError.CODE_INVALID
    else it.restToResetPasswordError()
}

/**
 * A GraphQL failure that carries a server code becomes a [ServerError] with that code; any other
 * failure that is not already a REST error becomes an [UnknownError2] with its message.
 */
internal fun ApiError.asRestApiError(): RestApiError = when (this) {
    is RestApiError -> this
    is ApiError.Graphql.GraphqlFailure -> errorCode?.let { ServerError(message, it) } ?: UnknownError2(message)
    else -> UnknownError2(message)
}
