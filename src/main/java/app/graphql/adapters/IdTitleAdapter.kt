/*
 * Converts EditTitleResult, a flat object of __typename, id and optional title, to and from JSON.
 * Each field maps to a fixed index in RESPONSE_NAMES, and fromJson fills local variables by that
 * index until selectName yields no further listed name.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql3.EditTitleResult
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object IdTitleAdapter : Adapter<EditTitleResult> {
  val RESPONSE_NAMES = listOf("__typename", "id", "title")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditTitleResult) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("title")
    // title may be null and is written as JSON null, while id and __typename use the non-null
    // StringAdapter.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditTitleResult {
    var typename: String? = null
    var id: String? = null
    var title: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing __typename or id throws at !!, while a missing title simply stays null.
    return EditTitleResult(
        typename = typename!!,
        id = id!!,
        title = title,
    )
  }
}
