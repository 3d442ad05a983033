package app.api.model

import com.apollographql.apollo3.api.ApolloResponse
import com.melvedor.drarolio.utils.network.HCIOException
import responses.toThrowable

/**
 * The [HCIOException] a response with errors or without data stands for: the throwable the
 * response's errors give, turned into an IO exception the way a failed request is.
 */
fun ApolloResponse<*>.toIoException(): HCIOException = toThrowable().toIoException()
