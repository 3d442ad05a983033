package serialization

/** The JSON configuration the invite view model reads contacts with: kotlinx.serialization's Json. */
typealias Json = kotlinx.serialization.json.Json
