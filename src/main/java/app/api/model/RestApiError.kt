package app.api.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The failure of a REST call: a server error, a transport failure or anything else unknown.
 */
sealed interface RestApiError : ApiError {
    /**
     * Written and read by the serial name of each kind, under the format's class discriminator.
     */
    companion object {
        fun serializer(): KSerializer<RestApiError> = SealedClassSerializer(
            "app.api.model.RestApiError",
            RestApiError::class,
            arrayOf(ServerError::class, NetworkError::class, UnknownError2::class),
            arrayOf(ServerErrorSerializer, NetworkErrorSerializer, UnknownErrorSerializer),
        )

        fun UnknownError(): RestApiError = UnknownError2()
    }
}
