/*
 * Maps a JSON string to the ErrorEvent.ConnectivityStatus constant whose jsonValue equals it
 * exactly.
 */
package app.rum.event

import com.datadog.android.rum.model.ErrorEvent
import java.util.NoSuchElementException

fun errorStatusFromJson(jsonString: String): ErrorEvent.ConnectivityStatus {
    for (status in ErrorEvent.ConnectivityStatus.values()) {
        if (status.jsonValue == jsonString) {
            return status
        }
    }

    // The comparison is case-sensitive, so any string that matches no constant ends up here and
    // throws.
    throw NoSuchElementException("Array contains no element matching the predicate.")
}
