/*
 * Maps a JSON string to the ViewEvent.ReplayLevel constant whose jsonValue equals it exactly.
 */
package app.rum.event

import com.datadog.android.rum.model.ViewEvent
import java.util.NoSuchElementException

fun replayLevelFromJson(jsonString: String): ViewEvent.ReplayLevel {
    for (level in ViewEvent.ReplayLevel.values()) {
        if (level.jsonValue == jsonString) {
            return level
        }
    }

    // The comparison is case-sensitive, so any string that matches no constant ends up here and
    // throws.
    throw NoSuchElementException("Array contains no element matching the predicate.")
}
