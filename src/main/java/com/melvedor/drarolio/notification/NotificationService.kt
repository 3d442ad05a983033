package com.melvedor.drarolio.notification

import com.melvedor.drarolio.users.data.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import logging.ErrorLogger
import model.UnknownError
import app.core.result.Result2 as Either
import app.core.result.EitherLeft

class NotificationService(
    private val userRepo: UserRepository,
    private val logger: ErrorLogger
) {

    fun backupNotificationAddresses(): Flow<Either<Unit, UnknownError>> {
        return flow<Either<Unit, UnknownError>> {
            // Runs again on every collection, since this flow is cold.
            emit(userRepo.fetchBackupNotificationAddresses())
        }.catch { cause ->
            logger.error(cause)
            // Upstream failures are logged and become one EitherLeft, so collectors get a value,
            // not an exception; errors thrown by the collector itself still propagate.
            emit(EitherLeft(UnknownError()))
        }
    }

    fun addBackupNotificationAddresses(addresses: List<String>): Flow<Either<Unit, UnknownError>> {
        return flow {
            emit(userRepo.addBackupNotificationAddresses(addresses))
        }.catch { cause ->
            logger.error(cause)
            emit(EitherLeft(UnknownError()))
        }
    }

    fun removeBackupNotificationAddresses(addresses: List<String>): Flow<Either<Unit, UnknownError>> {
        return flow {
            emit(userRepo.removeBackupNotificationAddresses(addresses))
        }.catch { cause ->
            logger.error(cause)
            emit(EitherLeft(UnknownError()))
        }
    }
}
