package graphqljson

// Names that files of the first commit import from graphqljson for classes that stand elsewhere.
typealias JsonReader = com.apollographql.apollo3.api.json.JsonReader
typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter
