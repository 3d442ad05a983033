package app.graphql.adapters

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql3.EditTitleResult
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import x1.c_2
import x1.s
import x1.A
import B1.u0
import B1.l0

/**
 * Maps EditTitleResult. __typename and id are required; if title is absent, it is left null.
 */
object IdTitleAdapter : Adapter<EditTitleResult> {
  val RESPONSE_NAMES = listOf("__typename", "id", "title")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditTitleResult) {
    writer.u0("__typename")
    c_2.a.A(writer, customScalarAdapters, value.typename)

    writer.u0("id")
    c_2.a.A(writer, customScalarAdapters, value.id)

    writer.u0("title")
    c_2.e.A(writer, customScalarAdapters, value.title)

  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditTitleResult {
    var typename: String? = null
    var id: String? = null
    var title: String? = null
    while (true) {
      // Branch numbers are positions in RESPONSE_NAMES, so reordering the list means renumbering
      // these branches.
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> typename = c_2.a.s(reader, customScalarAdapters)
        1 -> id = c_2.a.s(reader, customScalarAdapters)
        2 -> title = c_2.e.s(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each !! throws NullPointerException if its field was absent.
    return EditTitleResult(
        typename = typename!!,
        id = id!!,
        title = title,
    )
  }
}
