package com.melvedor.drarolio.utils.extensions

import com.melvedor.drarolio.notification.NotificationSyncReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

// Keeps the broadcast alive until the block has finished
fun NotificationSyncReceiver.launchAsync(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
    val coroutineContext = EmptyCoroutineContext
    val pendingResult = goAsync()
    // invokeOnCompletion also fires on failure or cancellation, so finish is always called.
    scope.launch(coroutineContext) { block() }.invokeOnCompletion {
        pendingResult.finish()
    }
}
