package B1

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// The first commit's names for calls on Apollo's JsonReader and JsonWriter: l0 selects the next name among names
// (selectName), o0 rewinds the reader (rewind), u0 writes a name (name), y writes a string value (value).
fun JsonReader.l0(names: List<String>): Int = selectName(names)

fun JsonReader.o0() = rewind()

fun JsonWriter.u0(name: String): JsonWriter = name(name)

fun JsonWriter.y(value: String): JsonWriter = value(value)
