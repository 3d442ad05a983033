package x1

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// a_2: Apollo's Adapter as the first commit's adapters implement it: s reads a value (fromJson), A writes one
// (toJson).
interface a_2<T> : com.apollographql.apollo3.api.Adapter<T> {
    fun s(reader: JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): T

    fun A(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: T)

    override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): T =
        s(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: T) =
        A(writer, customScalarAdapters, value)
}
