package app.json

// Names that files of the first commit import from app.json for classes that stand elsewhere.
typealias JsonReader2 = com.apollographql.apollo3.api.json.JsonReader
typealias JsonWriter2 = com.apollographql.apollo3.api.json.JsonWriter
