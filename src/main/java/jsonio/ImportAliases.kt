package jsonio

// Names that files of the first commit import from jsonio for classes that stand elsewhere.
typealias JsonCodec = kotlinx.serialization.json.Json
