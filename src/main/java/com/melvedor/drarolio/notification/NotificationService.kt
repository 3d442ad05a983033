package com.melvedor.drarolio.notification

import com.melvedor.drarolio.users.data.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import logging.ErrorLogger
import model.UnknownError
import app.core.result.Result2 as Either
import app.core.result.EitherLeft
import app.core.result.toResult2
import apierror.GenericError
import apierror.OTPChallengeError
import app.api.errors.toOtpChallengeError
import app.api.model.ApiError
import com.melvedor.drarolio.users.models.Address
import errors.asRestApiError
import com.melvedor.drarolio.common.ContactAddress
import com.melvedor.drarolio.common.types.ChallengeId
import com.melvedor.drarolio.common.types.Otp
import domain.INotificationRepository

class NotificationService(
    private val userRepo: UserRepository,
    private val logger: ErrorLogger,
    val notifRepo: INotificationRepository,
) {

    /**
     * Starts a one-time-code challenge: the notification service sends a code to [address]. The
     * right side is the id the code is later checked against.
     */
    suspend fun saveNotification(address: ContactAddress) = notifRepo.initiateOTPChallenge(address)

    /** Sends a one-time code to [address], the same as [saveNotification]. */
    suspend fun sendChallenge(address: ContactAddress) = saveNotification(address).mapLeft { it.toChallengeError() }

    /** Checks the code the user entered against the challenge it was sent for. */
    suspend fun verifyChallenge(challengeId: ChallengeId, otp: Otp) =
        notifRepo.validateOTPChallenge(challengeId.rawValue, otp.rawValue).mapLeft { it.toChallengeError() }

    /** A challenge error stays as it is; any other failure is read by its server code. */
    private fun ApiError.toChallengeError(): OTPChallengeError = this as? OTPChallengeError ?: asRestApiError().toOtpChallengeError()

    fun backupNotificationAddresses(): Flow<Either<GenericError, List<Address>>> {
        return flow<Either<GenericError, List<Address>>> {
            // Runs again on every collection, since this flow is cold.
            emit(userRepo.fetchBackupNotificationAddresses().toResult2())
        }.catch { cause ->
            logger.error(cause)
            // Upstream failures are logged and become one EitherLeft, so collectors get a value,
            // not an exception; errors thrown by the collector itself still propagate.
            emit(EitherLeft(UnknownError()))
        }
    }

    /** The same flow as [backupNotificationAddresses], under the name the settings screen reads. */
    fun getBackupNotificationAddresses() = backupNotificationAddresses()

    fun addBackupNotificationAddresses(addresses: List<Address>): Flow<Either<GenericError, List<Address>>> {
        return flow {
            emit(userRepo.addBackupNotificationAddresses(addresses).toResult2())
        }.catch { cause ->
            logger.error(cause)
            emit(EitherLeft(UnknownError()))
        }
    }

    fun removeBackupNotificationAddresses(addresses: List<Address>): Flow<Either<GenericError, List<Address>>> {
        return flow {
            emit(userRepo.removeBackupNotificationAddresses(addresses).toResult2())
        }.catch { cause ->
            logger.error(cause)
            emit(EitherLeft(UnknownError()))
        }
    }
}
