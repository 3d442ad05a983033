package serialization

// Names that files of the first commit import from serialization for classes that stand elsewhere.
typealias Serializer = kotlinx.serialization.json.Json
