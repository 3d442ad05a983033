/*
 * Event filter that accepts every event, null included, for any event type. DispatchTask passes it
 * when no batch file can be written.
 */
package persistence

import com.datadog.android.api.storage.EventType
import events.BatchEvent
import events.EventFilter

internal class AcceptAllEventFilter : EventFilter {
    override fun accept(event: BatchEvent?, eventType: EventType): Boolean {
        return true
    }
}
