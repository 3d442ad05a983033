package app.support3

import json.JsonProvider
import kotlinx.serialization.json.Json

/**
 * The serialization formats the app decodes fragment results with; json() is the app's shared
 * lenient Json configuration.
 */
object SerializationFormats {
    fun json(): Json = JsonProvider.get()
}
