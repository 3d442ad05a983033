/*
 * Background job that registers an FCM token with the server through the notification repository.
 * It reads the token from the "token" input key, then checks that the access token is valid before
 * sending. Only a missing token fails for good, and every other failure asks WorkManager to retry.
 */
package com.melvedor.drarolio.notification.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import arrow.core.Either.Left as EitherLeft
import arrow.core.Either.Right as EitherRight

import com.melvedor.drarolio.notification.data.NotificationRepository

import com.melvedor.drarolio.auth.data.AuthRepository

import logging.Logger

class SendFCMTokenRegistrationWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val repository: NotificationRepository,
    private val authRepository: AuthRepository,
    private val logger: Logger
) : CoroutineWorker(context, workerParams) {

    private val tag = "SendFCMTokenRegistrationWorker"

    override suspend fun doWork(): Result {
        val fcmToken = inputData.getString("token") ?: return Result.failure()

        // With an invalid access token the job retries rather than failing, so registration waits
        // under WorkManager's backoff until auth is valid.
        if (!authRepository.isAccessTokenValid()) {
            logger.warning("[$tag]: Access token is invalid Cannot register FCM token.")
            return Result.retry()
        }
        logger.info("[$tag]: Sending FCM registration token...")
        val result = repository.registerFCMToken(fcmToken)
        // A repository error (EitherLeft) is treated as passing, so WorkManager retries the job.
        return when (result) {
            is EitherRight -> Result.success()
            is EitherLeft -> Result.retry()
        }
    }
}
