/*
 * Turns throwables from Apollo, Retrofit and java.net or java.io into the app's error models.
 * toIoException wraps a throwable in HCIOException, and toError picks an ApiError subtype by
 * exception type. For an Apollo HTTP failure, both read the response body with the shared json
 * configuration as an ErrorEnvelope and use only its first error entry. Any exception thrown while
 * mapping is caught, so the caller receives a fallback value instead of a second exception.
 */
package app.api.model

import kotlinx.serialization.builtins.ListSerializer
import logging.ErrorLogger
import app.util.CommonUtils
import com.apollographql.apollo3.exception.ApolloCompositeException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.melvedor.drarolio.api.envelope.ErrorEnvelope
import com.melvedor.drarolio.common.HCApiError
import com.melvedor.drarolio.common.errors.ServerErrorCode
import com.melvedor.drarolio.utils.network.HCIOException
import app.api.model.UnknownError2 as UnknownError
import java.io.IOException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * Shared by both body-decoding paths, so they parse the error envelope with the same settings.
 */
private val json = CommonUtils.createJsonConfiguration()

fun Throwable.toIoException(errorMessage: String = "Request failed"): HCIOException {
    val throwable = this
    return when (throwable) {
        is ApolloHttpException -> {
            runCatching {
                // This return, like the one below, leaves toIoException itself from inside the
                // inline lambdas: no body means the plain errorMessage result.
                val body = throwable.body ?: return HCIOException(errorMessage, cause = throwable)
                body.use {
                    val envelope = json.decodeFromString(
                        ErrorEnvelope.serializer(ListSerializer(HCApiError.serializer())),
                        it.readUtf8()
                    )
                    val e = envelope.errors.firstOrNull() ?: return HCIOException(errorMessage, cause = throwable)
                    // An empty code falls back to the entry's name: a code of "" and a name of "X"
                    // give "X".
                    HCIOException(e.message, e.code.ifEmpty { e.name }, cause = throwable)
                }
            }.getOrElse { HCIOException(cause = it) }
        }
        else -> HCIOException(errorMessage, cause = throwable)
    }
}

/**
 * Branch order matters: UnknownHostException is an IOException, so it must be tested before the
 * IOException branch or it would become a NetworkError. For a null message and a null cause, the
 * NetworkError message is ". null".
 */
fun Throwable.toError(logger: ErrorLogger? = null): ApiError {
    val throwable = this
    return runCatching {
        when (throwable) {
            is ApolloHttpException -> fromHttpException(throwable)

            is ApolloNetworkException -> {
                // Transport errors (timeout, socket failure, etc.)
                NetworkError(
                    message = "${throwable.message ?: ""}. ${throwable.cause}"
                )
            }

            is ApolloCompositeException -> {
                // Prefer the first HTTP error in the composite
                throwable.exceptions()
                    .let { composite ->
                        composite.filterIsInstance<ApolloHttpException>().firstOrNull()?.let { fromHttpException(it) }
                            ?: composite.filterIsInstance<ApolloNetworkException>().firstOrNull()
                                ?.let { NetworkError(message = it.message ?: "") }
                            ?: ServerError(message = throwable.message ?: "")
                    }
            }

            // ---- Non-Apollo exceptions ----
            is UnknownHostException ->
                UnknownError(message = throwable.message ?: "")

            is IOException ->
                NetworkError(
                    message = "${throwable.message ?: ""}. ${throwable.cause}"
                )

            is HttpException ->
                ServerError(message = throwable.message() ?: "")

            else -> UnknownError(message = throwable.message ?: "")
        }
    }.getOrElse {
        // Only a failure of the mapping itself is logged here, for example a malformed body in
        // fromHttpException, not the original throwable.
        logger?.log(it)
        UnknownError(message = it.message ?: "")
    }
}

/**
 * Reads and closes the body. A missing body or an empty errors list falls back to the exception's
 * message with the default code.
 */
private fun fromHttpException(throwable: ApolloHttpException): ServerError {
    return throwable.body?.use {
        val errorEnvelope = json.decodeFromString(
            ErrorEnvelope.serializer(ListSerializer(HCApiError.serializer())),
            it.readUtf8()
        )
        val apiError = errorEnvelope.errors.firstOrNull()
            ?: return ServerError(message = throwable.message ?: "")

        ServerError(
            message = apiError.message,
            code = ServerErrorCodeParser.fromServerValue(apiError.code.ifEmpty { apiError.name })
        )
    } ?: ServerError(message = throwable.message ?: "")
}

/**
 * Uses localizedMessage rather than message, with an empty string when it is null.
 */
fun Throwable.toUnknownError(): UnknownError = UnknownError(message = localizedMessage ?: "")

/**
 * Gives the composite's first and second exceptions in that order, dropping nulls, so toError
 * checks first before second.
 */
private fun ApolloCompositeException.exceptions(): List<Throwable> = listOfNotNull(first, second)

/**
 * Object form of [toError] for callers that reach it through ErrorMapper.
 */
object ErrorMapper {
    fun toError(throwable: Throwable, logger: ErrorLogger?): ApiError = throwable.toError(logger)
}
