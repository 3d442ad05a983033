/*
 * Converts a RegexValidation to and from JSON with three required string keys: __typename, value
 * and error. Reading fills one local per key, in any order, and builds the value only when all
 * three were found.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

public object ValueResultAdapter : Adapter<RegexValidation> {
  /**
   * The position of each key in this list is the branch number it gets in fromJson.
   */
  public val RESPONSE_KEYS: List<String> = listOf("__typename", "value",
      "error")

  /**
   * Writes the three pairs in list order into an object the caller has already opened.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegexValidation
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("error")
    StringAdapter.toJson(writer, customScalarAdapters, value.error)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RegexValidation {
    var typename: String? = null

    var value: String? = null

    var error: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> error = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: {"__typename":"T","value":"^a","error":"bad"} builds all three fields, while
    // dropping error makes its !! throw.
    return RegexValidation(
      __typename = typename!!,
      value = value!!,
      error = error!!
    )
  }
}
