package failure

import app.api.model.AppError

/**
 * The app error a template use case gives for a call that threw: the throwable's message, or the
 * generic message when it has none.
 */
fun toFailure(throwable: Throwable): AppError = throwable.message?.let(::AppError) ?: AppError()
