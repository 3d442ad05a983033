package app.graphql.adapters

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql3.Code
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Converts Code to and from a three-field object. Reading stops at the first result that is not 0,
 * 1 or 2.
 */
object IdNameItemAdapter : a_2<Code> {
  /**
   * Each name's position picks a when arm in s, so reordering this list means renumbering those
   * arms.
   */
  val RESPONSE_NAMES = listOf(
    "__typename",
    "id",
    "name"
  )

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: Code) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): Code {
    var typename: String? = null
    var id: Int? = null
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field missing from the input leaves its variable null, so !! throws rather than building a
    // partial Code.
    return Code(
      typename = typename!!,
      id = id!!,
      name = name!!
    )
  }
}
