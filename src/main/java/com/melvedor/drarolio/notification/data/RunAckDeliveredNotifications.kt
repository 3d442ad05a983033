/*
 * Acknowledges each notification id stored in the local delivered-notification table and deletes
 * the row once its acknowledgement returns Right. Ids go out in batches of ten; each batch's calls
 * run concurrently and are awaited in order, with a pause after the batch. Non-fatal errors are
 * logged and leave the row in place.
 */
package com.melvedor.drarolio.notification.data

import arrow.core.Either
import arrow.core.raise.either
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import app.util.FocusAndParseHelpers

internal suspend fun NotificationRepository.runAckDeliveredNotifications(): Either<ApiError, Unit> =
    coroutineScope {
        either {
            val rows = deliveredNotificationDao.getAll()

            val deliveredIds = rows.map { it.id }

            // With no stored rows, this returns Right(Unit) with no logging and no network calls.
            if (deliveredIds.isEmpty()) return@either

            logger.log(
                "[$tag]->ackDeliveredNotifications: Acknowledging delivered notifications ...",
                mapOf("delivered" to deliveredIds, "size" to deliveredIds.size),
            )
            // For example, 25 ids make batches of 10, 10 and 5.
            val batchSize = 10

            // Acknowledge in parallel per batch, pausing between batches.
            deliveredIds.chunked(batchSize).forEach { batch ->
                val jobs =
                    batch.map { notificationId ->
                        logger.log(
                            "[$tag]->ackDeliveredNotifications: Acknowledging notification: $notificationId",
                            mapOf("notification_id" to notificationId),
                        )

                        async { dataSource.acknowledgeDelivered(notificationId) }
                    }

                jobs.forEach { job ->
                    try {
                        // The row deleted is the id carried in the Right value, and a Left result
                        // leaves the row stored.
                        job.await().onRight { id ->

                            deliveredNotificationDao.deleteById(id)
                        }
                    } catch (e: Throwable) {
                        FocusAndParseHelpers.rethrowIfFatal(e)

                        // Logging here, instead of rethrowing, lets the remaining jobs and batches
                        // continue.
                        logger.error(e)
                    }
                }

                // The pause also follows the last batch.
                delay(300.milliseconds)
            }
        }
    }
