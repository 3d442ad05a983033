package com.melvedor.drarolio.organizations.data

import java.io.Reader
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * Reads [reader] to its end and decodes the text with [deserializer]; malformed JSON throws.
 */
fun <T> Json.decodeFromReader(reader: Reader, deserializer: DeserializationStrategy<T>): T =
    decodeFromString(deserializer, reader.readText())
