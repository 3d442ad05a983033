package app.api.model

import app.api.model.UnknownError2 as UnknownError

/**
 * An [ApiError] that only tells what went wrong, for failures no server error stands behind.
 */
fun ApiError(message: String = "Something went wrong"): ApiError = UnknownError(message = message)
