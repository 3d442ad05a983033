package app.api.errors

import app.api.model.ApiError
import app.api.model.RestApiError
import com.apollographql.apollo3.api.ApolloResponse
import errors.asRestApiError
import responses.toThrowable

/**
 * The [RestApiError] a response with errors or without data stands for: a [ServerError][app.api.model.ServerError]
 * when its errors carry a server code, an unknown error with the first error's message otherwise.
 */
fun ApolloResponse<*>.toApiError(): RestApiError = (toThrowable() as ApiError).asRestApiError()
