package com.melvedor.drarolio.data

import app.result.ApiResult
import app.result.Failure
import app.result.Success
import com.melvedor.drarolio.data.models.remote.DrarolioGraphQLResponse
import network.ApiResponse
import okhttp3.ResponseBody

/** The HTTP response under a Retrofit response: its status (isSuccessful, code). */
internal val ApiResponse<*>.status: okhttp3.Response get() = raw()

/** The decoded body of a successful response; null otherwise. */
internal val <T> ApiResponse<T>.body: T? get() = body()

/** The raw body of an unsuccessful response; null otherwise. */
internal val ApiResponse<*>.errorBody: ResponseBody? get() = errorBody()

/** Maps the value of a [Success]; a [Failure] passes on with its exception. */
internal inline fun <T : Any, R : Any> ApiResult<T>.map(transform: (T) -> R): ApiResult<R> = when (this) {
    is Success -> Success(transform(value))
    is Failure -> Failure(exception)
}

/** The Boolean at [path] of the response data (as [DrarolioGraphQLResponse.getSuccessResponse]). */
internal fun <T : Boolean?> DrarolioGraphQLResponse.getSuccessResponse(vararg path: String): Boolean =
    getSuccessResponse(*path)
