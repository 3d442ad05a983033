package mappers

import app.api.model.NetworkError
import app.api.model.RestApiError
import app.api.model.ServerError
import app.api.model.UnknownError2 as UnknownError
import errors.FetchUserError
import errors.UpdateProfileError

/**
 * No code is mapped, so every ServerError becomes UnknownError, as in toSetAddressOrderError.
 */
fun RestApiError.toFetchUserError(): FetchUserError = when (this) {
    is NetworkError -> this
    is ServerError -> UnknownError(message = "FetchUserError not handled for code: $code")
    is UnknownError -> this
}

/**
 * No code is mapped, so every ServerError becomes UnknownError, as in toSetAddressOrderError.
 */
fun RestApiError.toUpdateProfileError(): UpdateProfileError = when (this) {
    is NetworkError -> this
    is ServerError -> UnknownError(message = "UpdateProfileError not handled for code: $code")
    is UnknownError -> this
}

