package errors

import app.api.model.ApiError

/**
 * An address that could not be parsed.
 */
class InvalidAddressError(override val message: String = "Invalid address") : ApiError {
    override fun toString(): String = "InvalidAddressError(message=$message)"
}
