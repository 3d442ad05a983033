package app.json

/** The JSON codec the invite-from-contacts dialog is given: kotlinx.serialization's Json. */
typealias JsonCodec = kotlinx.serialization.json.Json
