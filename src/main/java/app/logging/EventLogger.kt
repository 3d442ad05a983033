/*
 * Merges shared and per-call attributes and forwards each call, with a listener snapshot, to a
 * LogSink.
 */
package app.logging

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import logsink.LogSink

class EventLogger(val backend: LogSink) {
    private val attributes =
        ConcurrentHashMap<String, Any>()
    val listeners = CopyOnWriteArraySet<Logger.Listener>()

    fun log(
        level: Int,
        message: String,
        throwable: Throwable?,
        localAttributes: Map<String, Any>,
    ) {
        // Per-call attributes are put last, so they win over shared ones on a duplicate key.
        val fullAttributes = buildMap {
            putAll(attributes)
            putAll(localAttributes)
        }

        // Listeners are copied into a new HashSet, so the backend receives a fixed snapshot; the
        // final argument is always null.
        backend.write(
            level,
            message,
            throwable,
            fullAttributes,
            HashSet(listeners),
            null,
        )
    }

    fun logLevel2(
        message: String,
        throwable: Throwable? = null,
        attributes: Map<String, Any> = emptyMap(),
    ) = log(2, message, throwable, attributes)
}
