package B1

// Names that files of the first commit import from B1 for classes that stand elsewhere.
typealias e_2 = com.apollographql.apollo3.api.json.JsonReader
typealias f_2 = com.apollographql.apollo3.api.json.JsonWriter
typealias JsonReader = com.apollographql.apollo3.api.json.JsonReader
typealias JsonReader2 = com.apollographql.apollo3.api.json.JsonReader
typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter
typealias JsonWriter2 = com.apollographql.apollo3.api.json.JsonWriter
