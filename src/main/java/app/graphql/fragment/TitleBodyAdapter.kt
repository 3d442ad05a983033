/*
 * Converts a Disclaimer to and from JSON through its three string fields: __typename, title and
 * body. Unlike the fragment adapters beside it, it reads everything in a single pass with no
 * rewind. toJson writes the three names in list order and does not open or close an object itself.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import app.graphql.adapter.Adapters

object TitleBodyAdapter : JsonAdapter<Disclaimer> {
  val FIELD_NAMES = listOf(*
      arrayOf("__typename",
          "title",
          "body")
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Disclaimer {
    var typename: String? = null
    var title: String? = null
    var body: String? = null
    // selectName returns 0, 1 or 2 for the listed names in FIELD_NAMES order. Any other result
    // ends the loop.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> body = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three fields are required. An absent one leaves its variable null, and !! throws.
    return Disclaimer(
        __typename = typename!!,
        title = title!!,
        body = body!!
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Disclaimer,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("title")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("body")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.body)
  }
}
