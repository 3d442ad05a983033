package apierror

import app.api.model.ApiError
import app.api.model.toError as mapThrowable
import logging.ErrorLogger

/**
 * The [ApiError] a failed call's [throwable] maps to; mapping failures are logged when a [logger] is given.
 */
fun toError(throwable: Throwable, logger: ErrorLogger?): ApiError = throwable.mapThrowable(logger)
