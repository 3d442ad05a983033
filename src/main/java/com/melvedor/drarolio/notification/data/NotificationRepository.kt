/*
 * Adapts a notification data source to the domain repository: each call forwards to dataSource and
 * reshapes its Either result. Data source failures become ApiError through toApiError. Registering
 * an FCM token stores the returned secret in dataStore, and unregistering removes it. The OTP
 * calls turn raw responses into either a typed challenge id or a pass/fail outcome.
 */
package com.melvedor.drarolio.notification.data

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.raise.either
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.common.types.ChallengeId
import com.melvedor.drarolio.notification.models.OTPChallengeStatus
import app.data.generated.DeliveredNotificationsDao as ChatDatabaseHolder
import domain.INotificationRepository
import app.api.model.ApiError
import app.api.model.ChallengeInvalid
import app.api.model.UnknownError2 as UnknownError
import kotlinx.coroutines.coroutineScope
import logging.Logger
import app.api.errors.toApiError
import com.melvedor.drarolio.common.ContactAddress as RawValued

class NotificationRepository(
    internal val dataSource: NotificationDataSource,
    internal val deliveredNotificationDao: ChatDatabaseHolder,
    internal val dataStore: PreferenceStore,
    internal val logger: Logger,
) : INotificationRepository {
    internal val tag = NotificationRepository::class.java.simpleName

    override suspend fun ackDeliveredNotifications() {
        runAckDeliveredNotifications()
    }

    /** Acknowledges the one notification [notificationId], as the undelivered-notifications worker does for each. */
    suspend fun ackDeliveredNotifications(notificationId: Int) = dataSource.acknowledgeDelivered(notificationId)

    /**
     * There are two failure paths: a data source error is mapped by toApiError, while an
     * unparseable challengeId in an otherwise good response becomes UnknownError with a fixed
     * message.
     */
    override suspend fun initiateOTPChallenge(request: RawValued): Either<ApiError, ChallengeId> =
        dataSource.initiateOTPChallenge(request)
            .mapLeft { it.toApiError() }
            .flatMap { response ->
                ChallengeId.from(response.challengeId)
                    .mapLeft { UnknownError("Failed to parse challengeId") }
            }

    /**
     * Only a Right result writes the returned secret, and the final map discards that value so
     * callers get Unit; a Left passes through with nothing stored.
     */
    override suspend fun registerFCMToken(token: String) =
        dataSource.registerFCMToken(token)
            .onRight {
                dataStore.savePushNotificationSecret(it)
            }.map { }

    // The data source result is returned unchanged; the stored secret is dropped on success.
    override suspend fun unregisterFCMToken(token: String) =
        dataSource.unregisterFCMToken(token)
            .onRight {
                dataStore.remove(PreferenceStore.pushNotificationSecretKey)
            }

    override suspend fun validateOTPChallenge(challengeId: String, code: String): Either<ApiError, Unit> =
        either {
            val response = dataSource.validateOTPChallenge(challengeId, code)
                .mapLeft { it.toApiError() }
                .bind()
            // A status missing from OTPChallengeStatus.map yields null and, like any status other
            // than SUCCESS, raises ChallengeInvalid; a data source failure has already left the
            // block at bind.
            when (OTPChallengeStatus.map[response.status]) {
                OTPChallengeStatus.SUCCESS -> Unit
                else -> raise(ChallengeInvalid("Invalid OTP challenge"))
            }
        }
}
