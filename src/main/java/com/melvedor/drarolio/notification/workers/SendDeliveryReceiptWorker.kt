/*
 * Background job that tells the server one chat message was delivered. It reads the organization
 * id, message id and chat id from its input data, wraps the organization id in a Base64-encoded
 * JSON query, and sends it to the chat repository. A feature flag chooses which of two repository
 * calls is made. Missing input fails the job for good, while a repository error makes WorkManager
 * retry it.
 */
package com.melvedor.drarolio.notification.workers

import android.content.Context
import android.util.Base64

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import chat.ChatRepository
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.featureflags.FeatureFlagClient
import app.featureflags.FeatureFlags

import com.google.gson.JsonObject

import logging.Logger

class SendDeliveryReceiptWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val repository: ChatRepository,
    private val logger: Logger,
    private val ffs: FeatureFlags
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // getInt returns -1 when the key is absent, so -1 marks a missing id.
        val organizationId = inputData.getInt(KeyOrganizationId, -1)
        val messageId = inputData.getInt(KeyMessageId, -1)
        val chatId = inputData.getString(KeyChatId)

        // Retrying could not help here, because a retry would read the same input, so the job
        // fails instead.
        if (organizationId == -1 || messageId == -1 || chatId.isNullOrEmpty()) {
            return Result.failure()
        }

        val organizationObject = JsonObject().apply { addProperty("organizationId", organizationId) }
        // For organizationId 5, the JSON is {"organizationId":5}, encoded on one line because
        // NO_WRAP leaves out line breaks.
        val organizationQuery = Base64.encodeToString(organizationObject.toString().toByteArray(), Base64.NO_WRAP)

        logger.debug("Sending delivery receipt...")
        // The injected FeatureFlags must be a FeatureFlagClient for this cast to succeed.
        val result = when {
            (ffs as FeatureFlagClient).isReadDeliveryReceiptV2Enabled() -> {
                // The V2 call sends no chat id.
                repository.sendDeliveryReceipts(
                    organizationQuery,
                    messageIds = listOf(messageId)
                )
            }
            else -> {
                repository.sendDeliveryReceiptsForMessage(
                    organizationQuery = organizationQuery,
                    messageIds = listOf(messageId),
                    chatId = chatId
                )
            }
        }

        // EitherLeft counts as a passing failure, so WorkManager runs the job again later.
        return when (result) {
            is EitherLeft -> Result.retry()
            is EitherRight -> Result.success()
        }
    }

    companion object {
        /**
         * Whoever enqueues this worker must put its input under these exact keys.
         */
        const val KeyOrganizationId = "melvedor:delivery-receipt-worker:key-organization-id"
        const val KeyMessageId = "melvedor:delivery-receipt-worker:key-message-id"
        const val KeyChatId = "melvedor:delivery-receipt-worker:key-chat-id"
    }
}
