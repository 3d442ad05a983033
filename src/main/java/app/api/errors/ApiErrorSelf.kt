package app.api.errors

import app.api.model.ApiError

/** An error that is already an [ApiError] is passed on as it is. */
fun ApiError.toApiError(): ApiError = this
