package com.melvedor.drarolio.chat.message.workers

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/** Decodes [string] with [deserializer]. */
internal fun <T> Json.decode(string: String, deserializer: DeserializationStrategy<T>): T =
    decodeFromString(deserializer, string)
