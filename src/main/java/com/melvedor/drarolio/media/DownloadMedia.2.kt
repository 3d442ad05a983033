package com.melvedor.drarolio.media

import android.net.Uri
import application.BaseApplication
import com.melvedor.drarolio.notification.NotificationHelper
import extensions.unwrapOrThrow
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.Logger
import okhttp3.OkHttpClient

class DownloadMedia @Inject constructor(
    internal val context: BaseApplication,
    private val dispatcher: CoroutineDispatcher,
    internal val httpClient: OkHttpClient,
    internal val notificationHelper: NotificationHelper,
    internal val logger: Logger,
) {
    /**
     * doWork here resolves to the top-level download function. It runs on the injected dispatcher,
     * and its Result is unwrapped after the context switch.
     */
    suspend operator fun invoke(media: Media): Uri {
        return withContext(dispatcher) { doWork(media, context, httpClient) }.unwrapOrThrow()
    }
}
