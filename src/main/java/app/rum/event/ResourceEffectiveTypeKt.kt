/*
 * Maps a JSON string to the ResourceEvent.EffectiveType constant whose jsonValue equals it
 * exactly.
 */
package app.rum.event

import com.datadog.android.rum.model.ResourceEvent
import java.util.NoSuchElementException

fun resourceEffectiveTypeFromJson(jsonString: String): ResourceEvent.EffectiveType {
    for (type in ResourceEvent.EffectiveType.values()) {
        if (type.jsonValue == jsonString) {
            return type
        }
    }

    // The comparison is case-sensitive, so any string that matches no constant ends up here and
    // throws.
    throw NoSuchElementException("Array contains no element matching the predicate.")
}
