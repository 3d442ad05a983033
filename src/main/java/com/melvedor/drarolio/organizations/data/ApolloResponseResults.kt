package com.melvedor.drarolio.organizations.data

import app.api.model.ApiError
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import results.Result

/**
 * Success with the data when the response has data and no errors; otherwise Error with what
 * [error] makes of the response.
 */
inline fun <D : Operation.Data> ApolloResponse<D>.toResult(
    error: (ApolloResponse<D>) -> Throwable,
): Result<D> {
    val data = data
    return if (!hasErrors() && data != null) Result.Success(data) else Result.Error(error(this))
}

/**
 * The data when the response has data and no errors; otherwise throws what [error] makes of the
 * response.
 */
inline fun <D : Operation.Data> ApolloResponse<D>.dataOrThrow(
    error: ApolloResponse<D>.() -> Throwable,
): D {
    val data = data
    if (hasErrors() || data == null) throw error()
    return data
}

/** This value as a Success. */
fun <T> T.asResult(): Result<T> = Result.Success(this)

/** This error as the Error result a failed call emits. */
operator fun ApiError.Graphql.invoke(): Result<Nothing> = Result.Error(this)
