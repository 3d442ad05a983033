package x1

import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.PresentAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// The first commit's names for the calls on Apollo's adapters: s reads a value (fromJson) and A writes one (toJson);
// on a list adapter (c_2.a(...)) a reads and b writes; on a present adapter (c_2.d(...)) c writes.
fun <T> com.apollographql.apollo3.api.Adapter<T>.s(reader: JsonReader, customScalarAdapters: u_2): T =
    fromJson(reader, customScalarAdapters)

fun <T> com.apollographql.apollo3.api.Adapter<T>.A(writer: JsonWriter, customScalarAdapters: u_2, value: T) =
    toJson(writer, customScalarAdapters, value)

fun <T> ListAdapter<T>.a(reader: JsonReader, customScalarAdapters: u_2): List<T> = fromJson(reader, customScalarAdapters)

fun <T> ListAdapter<T>.b(writer: JsonWriter, customScalarAdapters: u_2, value: List<T>) =
    toJson(writer, customScalarAdapters, value)

fun <T> PresentAdapter<T>.c(writer: JsonWriter, customScalarAdapters: u_2, value: Optional.Present<T>) =
    toJson(writer, customScalarAdapters, value)
