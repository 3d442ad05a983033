package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.Respond
import app.graphql3.Template2
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Handles Template2, the type TemplateAdapter5 reads for template. respond is required and is
 * parsed by TypenameNestedAdapter2.
 */
object RespondWrapperAdapter : a_2<app.graphql3.Template2> {
  val RESPONSE_NAMES = listOf("__typename", "respond")
  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: app.graphql3.Template2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("respond")
    TypenameNestedAdapter2.obj(true).toJson(writer, customScalarAdapters, value.respond)
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: e_2, customScalarAdapters: u_2): app.graphql3.Template2 {
    var typename: String? = null
    var respond: app.graphql3.Respond? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> respond = TypenameNestedAdapter2.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException if __typename or respond was missing.
    return Template2(
        typename = typename!!,
        respond = respond!!
    )
  }
}
