package app.graphql.adapters

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql3.EditTitleResult
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Maps EditTitleResult. __typename and id are required; if title is absent, it is left null.
 */
object IdTitleAdapter : a_2<EditTitleResult> {
  val RESPONSE_NAMES = listOf("__typename", "id", "title")

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: EditTitleResult) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

  }

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): EditTitleResult {
    var typename: String? = null
    var id: String? = null
    var title: String? = null
    while (true) {
      // Branch numbers are positions in RESPONSE_NAMES, so reordering the list means renumbering
      // these branches.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
