package E

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.readTypename

/**
 * Start of a polymorphic object in a generated adapter: checks the reader and the scalar
 * adapters it was handed, then reads the object's __typename.
 */
object a_2 {

  @JvmStatic
  fun j(
    reader: JsonReader?,
    readerName: String,
    customScalarAdapters: CustomScalarAdapters?,
    adaptersName: String,
    source: JsonReader,
  ): String {
    checkNotNull(reader) { "Parameter specified as non-null is null: $readerName" }
    checkNotNull(customScalarAdapters) { "Parameter specified as non-null is null: $adaptersName" }
    return source.readTypename()
  }
}
