package codec

/**
 * The JSON configuration the graph hands to the use cases that (de)serialize stored payloads.
 */
typealias JsonCodec = kotlinx.serialization.json.Json
