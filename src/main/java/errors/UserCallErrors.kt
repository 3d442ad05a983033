package errors

import app.api.errors.toApiError
import app.api.model.RestApiError
import com.melvedor.drarolio.utils.network.HCIOException
import logging.ErrorLogger

/**
 * The [RestApiError] a throwable of a failed user call stands for; mapping failures are logged to
 * [logger] if given.
 */
fun toAppError(throwable: Throwable, logger: ErrorLogger?): RestApiError =
    throwable.toApiError(logger).asRestApiError()

/**
 * Wraps a failed request in an [HCIOException] with the given [code], a [message] naming the
 * operation, and the original throwable as its cause.
 */
fun toIoError(code: Int, message: String, cause: Throwable): HCIOException =
    HCIOException(message, code.toString(), cause)
