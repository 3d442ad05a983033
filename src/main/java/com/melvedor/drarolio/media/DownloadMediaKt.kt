/*
 * Downloads a media item's uri over HTTP and saves the body as a file under the app cache
 * directory, returning the file's uri. doWork awaits the call, closes the response and returns a
 * failure if the status is unsuccessful or the body is missing, then copies the stream into the
 * file inside one runCatching, so an I/O or file name error also comes back as a failure instead
 * of being thrown.
 */
@file:JvmMultifileClass
@file:JvmName("DownloadMediaKt")

package com.melvedor.drarolio.media

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import com.melvedor.drarolio.utils.extensions.await
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import result.Result

suspend fun doWork(media: Media, context: Context, httpClient: OkHttpClient): Result<Uri, Throwable> {
    // The cache control accepts a cached response up to one day old for this request.
    val request = Request.Builder().url(media.uri.toString()).addHeader("Content-Type", media.mimeType).cacheControl(CacheControl.Builder().maxAge(1, TimeUnit.DAYS).build()).build()

    // with makes the Response the receiver, so body, isSuccessful, message, code and close below
    // all refer to it.
    with(httpClient.newCall(request).await()) {
        val responseBody = body
        if (!isSuccessful || responseBody == null) {
            close()
            return Result.Failure(IOException("Download failed: message=${message}, code=${code}"))
        }

        return runCatching {
            responseBody.source().inputStream().use { input ->
                val outputDir = context.cacheDir
                val downloadDir = File(outputDir, "/hc-downloads-cache/").apply { if (!exists()) mkdirs() }
                val file = File(downloadDir, media.name)
                // Canonical paths resolve ".." segments, so a name such as "../x" lands outside
                // downloadDir and is rejected; the added separator also stops a sibling folder
                // that shares the prefix from passing.
                if (!file.canonicalPath.startsWith(downloadDir.canonicalPath + File.separator)) {
                    throw IOException("Invalid file name: ${media.name}")
                }
                file.apply {
                    // createNewFile leaves an existing file alone, and FileOutputStream then
                    // truncates it, so a new download with the same name overwrites the earlier
                    // one.
                    createNewFile()
                }
                FileOutputStream(file).buffered().use {
                    input.copyTo(it)
                }
                file.toUri().let { Result.Success(it) }
            }
        }.getOrElse {
            Result.Failure(it)
        }
    }
}
