package com.melvedor.drarolio.utils.extensions

import java.util.concurrent.Future
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Waits on [dispatcher] for this future, at most [timeout]; the result of the future.
 */
suspend fun Future<*>.awaitFuture(dispatcher: CoroutineDispatcher, timeout: Duration): Any? =
    awaitFuture(this, dispatcher, timeout.inWholeMilliseconds)
