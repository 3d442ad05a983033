package app.serialization

// The JSON codec the workers decode server responses with: kotlinx.serialization's Json.
typealias JsonCodec = kotlinx.serialization.json.Json
