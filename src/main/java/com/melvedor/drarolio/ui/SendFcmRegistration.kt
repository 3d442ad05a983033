/*
 * Fetches the device's FCM token off the main thread and enqueues a one-time, network-constrained
 * work request that passes it to SendFCMTokenRegistrationWorker under the input key "token"; any
 * failure is logged, not rethrown.
 */
package com.melvedor.drarolio.ui

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.workDataOf
import com.google.firebase.messaging.FirebaseMessaging
import com.melvedor.drarolio.notification.workers.SendFCMTokenRegistrationWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import logging.logError

internal suspend fun HomeActivity.sendFCMRegistrationToServer() {
    try {
        // await suspends until the token task completes, and a failed task throws, which lands in
        // the catch below.
        val token = withContext(Dispatchers.IO) { FirebaseMessaging.getInstance().token.await() }
        val input = workDataOf(
            "token" to token
        )

        // WorkManager holds the request until a connection exists, so a launch while offline still
        // enqueues the registration.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val r = OneTimeWorkRequest.Builder(SendFCMTokenRegistrationWorker::class.java)
        r.setInputData(input)
        r.setConstraints(constraints)
        r.addTag("SendFCMTokenRegistration")

        val request = r.build()
        logger.logDebug("Enqueueing Work: FCM token registration...")
        workManager.enqueue(request)
    } catch (e: Exception) {
        logger.logError(e, "Fetching FCM registration token failed")
    }
}
