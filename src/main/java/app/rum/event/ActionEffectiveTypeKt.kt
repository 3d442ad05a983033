/*
 * Maps a JSON string to the ActionEvent.EffectiveType constant whose jsonValue equals it exactly.
 */
package app.rum.event

import com.datadog.android.rum.model.ActionEvent
import java.util.NoSuchElementException

fun actionEffectiveTypeFromJson(jsonString: String): ActionEvent.EffectiveType {
    for (type in ActionEvent.EffectiveType.values()) {
        if (type.jsonValue == jsonString) {
            return type
        }
    }

    // The comparison is case-sensitive, so any string that matches no constant ends up here and
    // throws.
    throw NoSuchElementException("Array contains no element matching the predicate.")
}
