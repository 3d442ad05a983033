package errors

import app.api.model.ApiError

/** Why the current organization's timezone could not be read. */
sealed interface TimezoneError {

    /** The remote call failed with [error]. */
    data class Remote(val error: ApiError) : TimezoneError
}
