package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.Respond
import app.graphql3.Template2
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
 * Handles Template2, the type TemplateAdapter5 reads for template. respond is required and is
 * parsed by TypenameNestedAdapter2.
 */
object RespondWrapperAdapter : Adapter<app.graphql3.Template2> {
  val RESPONSE_NAMES = listOf("__typename", "respond")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.Template2) {
    writer.u0("__typename")
    c_2.a.A(writer, customScalarAdapters, value.typename)

    writer.u0("respond")
    c_2.c(TypenameNestedAdapter2, true).A(writer, customScalarAdapters, value.respond)
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql3.Template2 {
    var typename: String? = null
    var respond: app.graphql3.Respond? = null
    while(true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> typename = c_2.a.s(reader, customScalarAdapters)
        1 -> respond = c_2.c(TypenameNestedAdapter2, true).s(reader, customScalarAdapters)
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
