package app.rum.event

import com.datadog.android.rum.model.ErrorEvent
import java.util.NoSuchElementException

/**
 * Exact, case-sensitive jsonValue match; any unlisted string throws NoSuchElementException instead
 * of returning null.
 */
fun errorStatusFromJson(jsonString: String): ErrorEvent.Status {
    for (status in ErrorEvent.Status.values()) {
        if (status.jsonValue == jsonString) {
            return status
        }
    }

    throw NoSuchElementException("Array contains no element matching the predicate.")
}
