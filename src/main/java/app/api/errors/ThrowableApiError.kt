package app.api.errors

import app.api.model.ApiError

/** The [ApiError] this throwable maps to, without a logger for mapping failures. */
fun Throwable.toApiError(): ApiError = toApiError(null)
