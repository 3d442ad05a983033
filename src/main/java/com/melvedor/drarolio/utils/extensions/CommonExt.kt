/*
 * Small helpers for polling Java futures from coroutines, launching coroutines, null-Boolean
 * defaults, Base64 decoding, SHA-256 hex digests and byte-size conversion. The two future helpers
 * differ in how they stop: await doubles its wait and returns null, while awaitFuture polls at a
 * fixed interval and throws when its timeout elapses.
 */
package com.melvedor.drarolio.utils.extensions

import java.util.concurrent.Future
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import android.util.Base64
import app.support3.GsonProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.security.MessageDigest
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.melvedor.drarolio.notification.NotificationSyncReceiver
import kotlin.coroutines.EmptyCoroutineContext

// Polls the future, doubling the wait between checks; gives up with null once the wait exceeds maxDelay
// or the scope is no longer active.
suspend fun <T> Future<T>.await(initialDelay: Duration, maxDelay: Duration): T? = coroutineScope {
    var duration: Duration = initialDelay
    while (!isDone) {
        // Example: with initialDelay 100 ms and maxDelay 1 s, the waits are 100, 200, 400 and 800
        // ms, then 1600 ms exceeds the limit and null is returned after about 1.5 s.
        if (!isActive || duration > maxDelay) {
            return@coroutineScope null
        }
        delay(duration)
        duration *= 2
    }
    get()
}

/**
 * Returns the launched Job, so callers can cancel or join it.
 */
fun CoroutineScope.doAsync(block: suspend CoroutineScope.() -> Unit) = launch { block() }

/**
 * A null Boolean reads as false.
 */
fun Boolean?.orFalse(): Boolean = this ?: false

private val HEX_DIGITS = "0123456789ABCDEF".toCharArray()

fun toJsonString(map: Map<*, *>): String = GsonProvider.gson.toJson(map)

suspend fun awaitFuture(future: Future<*>, dispatcher: CoroutineDispatcher, timeout: Long): Any? {
    val interval = 300.toDuration(DurationUnit.MILLISECONDS)
    // The timeout is in milliseconds, and withTimeout throws a TimeoutCancellationException rather
    // than returning null; completion is noticed up to 300 ms late, and get runs on the given
    // dispatcher.
    return withContext(dispatcher) {
        // Polls the future until it completes or the timeout runs out
        withTimeout(timeout) {
            while (!future.isDone) {
                delay(interval)
            }
            future.get()
        }
    }
}

fun String.decodeBase64(): ByteArray = Base64.decode(this, 2)

fun booleanOrFalse(value: Boolean?): Boolean = value ?: false

fun sha256Hex(input: String): String {
    val digest = MessageDigest.getInstance("SHA-256").digest(input.toByteArray(Charsets.UTF_8))
    return digest.toHexString()
}

fun ByteArray.toHexString(): String {
    val chars = CharArray(size * 2)
    for (i in indices) {
        val value = this[i].toInt()
        val index = i * 2
        // The 0xFF mask undoes sign extension: byte -1 becomes int -1, masked to 255, shifted to
        // 15, giving 'F', so the output is "FF" in uppercase.
        chars[index] = HEX_DIGITS[(value and 0xFF) ushr 4]
        chars[index + 1] = HEX_DIGITS[value and 0x0F]
    }
    return String(chars)
}

/**
 * Integer division truncates, so 1,572,864 bytes (1.5 MiB) gives 1.
 */
fun bytesToMegabytes(bytes: Long): Long = bytes / 1024 / 1024

// Keeps the broadcast alive until the block has finished
fun NotificationSyncReceiver.launchAsync(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
    val coroutineContext = EmptyCoroutineContext
    // goAsync must be called while onReceive is running, and finish runs whether the block
    // completes, fails or is cancelled.
    val pendingResult = goAsync()
    scope.launch(coroutineContext) { block() }.invokeOnCompletion {
        pendingResult.finish()
    }
}
