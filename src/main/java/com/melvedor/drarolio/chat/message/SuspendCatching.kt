package com.melvedor.drarolio.chat.message

import app.result.ApiResult
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.CancellationException

/**
 * Runs [block] and gives its value as Success, or the exception it threw as Failure. A
 * cancellation is rethrown so the coroutine still stops, and errors that are not exceptions are
 * not caught.
 */
internal inline fun <T : Any> suspendCatching(block: () -> T): ApiResult<T> =
    try {
        Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }

/** Runs [action] with the exception of a Failure; the result is passed on unchanged. */
internal inline fun <T> ApiResult<T>.onFailure(action: (Exception) -> Unit): ApiResult<T> {
    if (this is Failure) action(exception)
    return this
}
