package mapping

import app.api.model.ApiError
import app.api.model.NetworkError
import app.api.model.NoteError
import app.api.model.ServerError
import app.api.model.UnknownError2
import errors.asRestApiError

/**
 * The note error a failed notes call stands for: the REST error it is read as (network, server
 * code or unknown), each of which is also a [NoteError].
 */
fun ApiError.mapToDomainError(): NoteError = when (val error = asRestApiError()) {
    is NetworkError -> error
    is ServerError -> error
    is UnknownError2 -> error
}
