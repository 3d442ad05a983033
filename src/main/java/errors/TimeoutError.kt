package errors

import app.api.model.ApiError

/**
 * A call that got no answer in time; shown as the generic error message.
 */
data class TimeoutError(override val message: String) : ApiError
