/*
 * A background job uploads one chat attachment and then sends the chat message that points to it.
 * doWork reads the attachment URI and an optional retry id from the input data, looks up the
 * media, and posts its bytes as a multipart form. Images are first downsampled and re-encoded as
 * JPEG. It then parses the first entry of the server's "response" array. On success it sends the
 * message with the uploaded file id and URL and returns those details as output; on failure it
 * notifies the user, marks the message FAILED and returns failure.
 */
package com.melvedor.drarolio.chat.message.workers

import app.network.config.NetworkHosts
import android.content.Context
import android.net.Uri
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.analytics.events.AnalyticsTracker
import app.chat.message.OutgoingAttachmentMessage
import com.melvedor.drarolio.chat.data.ChatRepository
import app.core.result.Result2 as Either
import app.core.result.EitherLeft as Left
import app.core.result.EitherRight as Right
import app.core.result.flatten
import app.core.result.safeCall
import logging.Logger
import app.api.errors.MediaHelper
import app.media.loadDownsampledBitmap
import app.media.readUriBytes
import app.media.toJpegBytes
import app.serialization.JsonCodec
import app.support3.isImageMimeType
import com.melvedor.drarolio.R
import com.melvedor.drarolio.api.UploadMediaResponse
import com.melvedor.drarolio.chat.message.models.MessageStatus
import com.melvedor.drarolio.media.Media
import com.melvedor.drarolio.notification.NotificationHelper
import com.melvedor.drarolio.utils.extensions.await
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody

@HiltWorker
@Suppress("LongParameterList")
class SendAttachmentMessageWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val httpClient: OkHttpClient,
    private val analytics: AnalyticsTracker,
    private val notificationHelper: NotificationHelper,
    private val json: JsonCodec,
    private val chatRepository: ChatRepository,
    private val logger: Logger,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = coroutineScope {
        val attachmentUriStr = inputData.getString("melvedor:send-attachment-worker:key-attachment-uri")
        val uniqueId = inputData.getString("melvedor:send-attachment-worker:key-retry-unique-id")
        // A retry passes the message's own unique id; a first run, or a null or empty id, falls
        // back to this WorkManager request id, so both branches find the same message.
        val statusUniqueId = if (uniqueId.isNullOrEmpty()) id.toString() else uniqueId

        // safeCall turns a thrown exception, such as a missing URI or a failed media query, into
        // Left, and flatten merges it with the Either from doWork(media), so one when covers every
        // failure.
        when (val uploadResult = safeCall {
            notificationHelper.sendMediaNotification("Upload in progress...")
            val attachmentUri = attachmentUriStr?.let { Uri.parse(it) }
                ?: throw IllegalArgumentException("Invalid input Uri")
            // The finally block runs whether the query and upload return or throw, so the progress
            // notification is dismissed in both outcomes.
            try {
                val media = MediaHelper.queryMedia(
                    applicationContext, attachmentUri,
                )
                doWork(media)
            } finally {
                // Dismiss the upload progress notification
                notificationHelper.cancelNotification(10)
            }
        }.flatten()) {
            is Left -> {
                notificationHelper.showNotification(
                    applicationContext.getString(R.string.app_name),
                    "Fail to send one or more attachments",
                )

                // This launch is a child of coroutineScope, so doWork does not return
                // Result.failure() until the status update has finished.
                launch {
                    chatRepository.updateMessageStatus(
                        status = MessageStatus.FAILED,
                        uniqueId = statusUniqueId,
                    )
                }
                logger.logError(uploadResult.value)
                // The message stays FAILED; its resend (MessageFragmentVM.retryAttachment) sets it
                // to SENDING and runs a new worker with its unique id.
                Result.failure()
            }

            is Right -> {
                val uploadResponse = uploadResult.value

                // The send also completes before the worker returns; if it throws, the scope fails
                // and doWork throws instead of returning success.
                launch {
                    sendAttachmentMessage(
                        response = uploadResponse,
                        uniqueId = uniqueId,
                    )
                }

                // The "uri" key here carries the uploaded file's URL, not the local input URI that
                // came in under the same key.
                Result.success(
                    workDataOf(
                        "melvedor:send-attachment-worker:key-attachment-id" to uploadResponse.id,
                        "melvedor:send-attachment-worker:key-attachment-uri" to uploadResponse.url,
                        "melvedor:send-attachment-worker:key-attachment-content-type" to uploadResponse.mimeType,
                        "melvedor:send-attachment-worker:key-attachment-file-name" to uploadResponse.fileName,
                    ),
                )
            }
        }
    }

    /**
     * A response body is parsed only for a 2xx status with a non-null body, and analytics are
     * recorded only then; otherwise the response is closed and an IOException naming the status
     * becomes Left. Parse errors are also caught by safeCall.
     */
    private suspend fun doWork(media: Media): Either<Throwable, UploadMediaResponse> = safeCall {
        val response = uploadMediaFile(media)
        val body = response.body
        if (response.isSuccessful && body != null) {
            trackUpload(media)
            Right(parseUploadResponse(body))
        } else {
            response.close()
            Left(IOException("Upload failed: message=${response.message}, code=${response.code}"))
        }
    }.flatten()

    /**
     * use closes the body after reading it fully as text. A missing "response" key yields an empty
     * array, so first() throws and the upload is treated as failed; extra entries are ignored.
     */
    private fun parseUploadResponse(body: ResponseBody): UploadMediaResponse = body.charStream().use {
        val response = json.decode(it.readText(), JsonObject.serializer())
            .getOrDefault("response", JsonArray(emptyList()))

        json.decodeFromJsonElement(
            deserializer = ListSerializer(UploadMediaResponse.serializer()),
            element = response,
        ).first()
    }

    private fun trackUpload(media: Media) {
        mapOf(
            "size" to media.size.toString(),
            "type" to media.mimeType,
        ).let {
            analytics.track("upload_file", it)
        }
    }

    private suspend fun uploadMediaFile(media: Media): Response {
        // A null bitmap aborts via error(), which the surrounding safeCall reports as a failed
        // upload.
        val mediaFileBytes = if (media.mimeType.isImageMimeType()) {
            (applicationContext.loadDownsampledBitmap(uri = media.uri)
                ?: error("Error occurred while down sampling image"))
                .toJpegBytes()
        } else {
            applicationContext.readUriBytes(uri = media.uri)
        }

        // A null result from readUriBytes throws IllegalStateException here rather than sending an
        // empty body.
        val requestBody = checkNotNull(mediaFileBytes)
            .toRequestBody(media.mimeType.toMediaType())

        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(media.name, null, requestBody)
            .build()

        // await suspends until OkHttp completes the call; the returned Response must be closed by
        // the caller, which doWork(media) does on both paths.
        val request = Request.Builder()
            .url(NetworkHosts.url("https://api.prod.example/upload_files").toHttpUrl())
            .post(multipartBody)
            .build()

        return httpClient.newCall(request).await()
    }

    private suspend fun sendAttachmentMessage(
        response: UploadMediaResponse,
        uniqueId: String?,
    ) {
        // Picks the SENDING attachment message whose unique id follows the same fallback rule as
        // statusUniqueId in doWork.
        val attachmentMessage = chatRepository.attachmentMessagesWithSendingStatus()
            .first {
                it.uniqueId == if (uniqueId.isNullOrEmpty()) id.toString() else uniqueId
            }

        // Only url and fileId come from the upload; an absent or empty server URL keeps the stored
        // URL, and every other field is copied unchanged.
        val updatedAttachmentMessage = OutgoingAttachmentMessage(
            chatId = attachmentMessage.chatId,
            messageId = attachmentMessage.messageId,
            repliedToMessageId = attachmentMessage.repliedToMessageId,
            uniqueId = attachmentMessage.uniqueId,
            url = response.url.orEmpty().ifEmpty { attachmentMessage.url },
            fileId = response.id,
            contentType = attachmentMessage.contentType,
            priority = attachmentMessage.priority,
            fileName = attachmentMessage.fileName,
            status = attachmentMessage.status,
        )

        chatRepository.sendAttachmentMessage(updatedAttachmentMessage)
    }
}
