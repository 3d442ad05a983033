/*
 * A Runnable that picks a file strategy from the storage's current tracking consent. It then hands
 * the callback either a FileEventBatchWriter bound to the strategy's next batch file and its
 * metadata file, or an accept-all filter when nothing can be written. File selection and the
 * callback run while holding storage.lock. When metrics are present, they record whether a real
 * writer was supplied.
 */
package persistence

import com.datadog.android.core.internal.metrics.MethodCalledTelemetry
import com.datadog.android.core.internal.persistence.ConsentAwareStorage
import com.datadog.android.core.internal.persistence.FileEventBatchWriter
import com.datadog.android.privacy.TrackingConsent
import events.EventFilter

internal class DispatchTask(
    private val storage: ConsentAwareStorage,
    private val callback: (EventFilter) -> Unit,
    private val metrics: MethodCalledTelemetry?,
    private val force: Boolean
) : Runnable {

    override fun run() {
        // Consent maps to a strategy: GRANTED to the granted strategy, PENDING to the pending
        // strategy, and NOT_GRANTED to none.
        val allowedStrategy = when (storage.consentProvider.currentConsent) {
            TrackingConsent.GRANTED -> storage.grantedStrategy
            TrackingConsent.NOT_GRANTED -> null
            TrackingConsent.PENDING -> storage.pendingStrategy
        }
        // Without a strategy the callback still runs, but with an accept-all filter, and metrics
        // report false.
        if (allowedStrategy == null) {
            callback(AcceptAllEventFilter())
            metrics?.report(false)
            return
        }

        // The lock keeps file choice and the callback's writes serialized with any other code
        // holding storage.lock.
        synchronized(storage.lock) {
            val nextFile = allowedStrategy.getNextFile(force)
            val nextMetaFile = nextFile?.let { allowedStrategy.getMetaFile(it) }

            // With no next file nothing can be written, so the accept-all filter is passed
            // instead.
            val eventStorage = if (nextFile == null) {
                AcceptAllEventFilter()
            } else {
                FileEventBatchWriter(
                    nextFile,
                    nextMetaFile,
                    storage.deserializer,
                    storage.serializer,
                    storage.lockPolicy,
                    storage.metadataFiles
                )
            }
            callback(eventStorage)
            // Reports true only when a real file writer was handed to the callback.
            metrics?.report(eventStorage !is AcceptAllEventFilter)
        }
    }
}
