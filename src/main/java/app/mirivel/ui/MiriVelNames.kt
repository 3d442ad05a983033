package app.mirivel.ui

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

// The JSON call under the name the invite screen's result handler uses.

/** Decodes [string] with [deserializer] (Json.decodeFromString with its arguments the other way round). */
internal fun <T> Json.decode(string: String, deserializer: DeserializationStrategy<T>): T =
    decodeFromString(deserializer, string)
