/*
 * Declares suspending notification-service calls; all except the acknowledgement return an Either
 * with an ApiError on failure.
 */
package domain

import arrow.core.Either
import app.api.model.ApiError
import com.melvedor.drarolio.common.ContactAddress
import com.melvedor.drarolio.common.types.ChallengeId

/**
 * Push-token registration, delivery acknowledgements and the one-time-code challenges of the
 * notification service.
 */
interface INotificationRepository {
    suspend fun ackDeliveredNotifications()

    /**
     * The returned ChallengeId is what validateOTPChallenge later takes as a string, along with
     * the entered code.
     */
    suspend fun initiateOTPChallenge(request: ContactAddress): Either<ApiError, ChallengeId>

    suspend fun registerFCMToken(token: String): Either<ApiError, Unit>

    suspend fun unregisterFCMToken(token: String): Either<ApiError, Boolean>

    suspend fun validateOTPChallenge(challengeId: String, code: String): Either<ApiError, Unit>
}
