package com.launchdarkly.sdk.android

import android.content.Context
import app.analytics.events.AnalyticsTracker
import app.api.errors.MediaHelper
import app.network.config.NetworkHosts
import app.support3.isImageMimeType
import app.util.compressToJpeg
import app.util.decodeSampledBitmap
import com.melvedor.drarolio.api.UploadMediaResponse
import com.melvedor.drarolio.media.Media
import com.melvedor.drarolio.utils.extensions.await
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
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

/**
 * The media upload steps UploadMedia and UploadMediaWorker share (the same steps as SendAttachmentMessageWorker's).
 */
object N_2 {
    /**
     * Posts [media] to the upload endpoint as one form part named after the media. Images are
     * downsampled and sent as JPEG bytes; other types are sent as read from their uri.
     */
    @JvmStatic
    suspend fun b(media: Media, context: Context, httpClient: OkHttpClient): Response {
        val bytes = if (isImageMimeType(media.mimeType)) {
            compressToJpeg(context.decodeSampledBitmap(media.uri) ?: error("Error occurred while down sampling image"))
        } else {
            MediaHelper.readUriBytes(context, media.uri)
        }
        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(media.name, null, checkNotNull(bytes).toRequestBody(media.mimeType.toMediaType()))
            .build()
        val request = Request.Builder()
            .url(NetworkHosts.url("https://api.prod.example/upload_files").toHttpUrl())
            .post(multipartBody)
            .build()
        return httpClient.newCall(request).await()
    }

    /**
     * Tracks an uploaded file's size and type.
     */
    @JvmStatic
    fun c(media: Media, analytics: AnalyticsTracker) {
        analytics.track("upload_file", mapOf("size" to media.size.toString(), "type" to media.mimeType))
    }

    /**
     * The first uploaded file of the body's "response" array; a body without it throws.
     */
    @JvmStatic
    fun a(body: ResponseBody, json: Json): UploadMediaResponse = body.charStream().use {
        val response = json.decodeFromString(JsonObject.serializer(), it.readText())
            .getOrDefault("response", JsonArray(emptyList()))
        json.decodeFromJsonElement(ListSerializer(UploadMediaResponse.serializer()), response).first()
    }
}
