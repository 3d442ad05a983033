package B1

import com.apollographql.apollo3.api.json.JsonWriter

// The first commit's name for a call on Apollo's JsonWriter: u0 writes a name (name).
fun JsonWriter.u0(name: String): JsonWriter = name(name)
