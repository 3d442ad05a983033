package app.graphql.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.Section
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import x1.c_2
import x1.s
import x1.A
import x1.a
import x1.b
import B1.u0
import B1.l0

object SectionAdapter2 : Adapter<Section> {
  val RESPONSE_NAMES = listOf("__typename", "id", "sectionId", "label", "labelOptions", "maxFields")

  /**
   * Reads until the reader returns an index outside 0..5. Each index is a position in
   * RESPONSE_NAMES, so reordering that list means renumbering the branches.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Section {
    var typename: String? = null
    var id: String? = null
    var sectionId: String? = null
    var label: String? = null
    var labelOptions: List<String>? = null
    var maxFields: Int? = null

    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> typename = c_2.a.s(reader, customScalarAdapters)
        1 -> id = c_2.a.s(reader, customScalarAdapters)
        2 -> sectionId = c_2.a.s(reader, customScalarAdapters)
        3 -> label = c_2.e.s(reader, customScalarAdapters)
        4 -> labelOptions = c_2.a(c_2.a).a(reader, customScalarAdapters)
        5 -> maxFields = c_2.b.s(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only label may be absent, and it stays null. A missing typename, id, sectionId, labelOptions
    // or maxFields throws NullPointerException.
    return Section(
      typename = typename!!,
      id = id!!,
      sectionId = sectionId!!,
      label = label,
      labelOptions = labelOptions!!,
      maxFields = maxFields!!
    )
  }

  /**
   * Emits the six names in RESPONSE_NAMES order, and always writes the label name even when its
   * value is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Section) {
    writer.u0("__typename")
    c_2.a.A(writer, customScalarAdapters, value.typename)
    writer.u0("id")
    c_2.a.A(writer, customScalarAdapters, value.id)
    writer.u0("sectionId")
    c_2.a.A(writer, customScalarAdapters, value.sectionId)
    writer.u0("label")
    c_2.e.A(writer, customScalarAdapters, value.label)
    writer.u0("labelOptions")
    c_2.a(c_2.a).b(writer, customScalarAdapters, value.labelOptions)
    writer.u0("maxFields")
    c_2.b.A(writer, customScalarAdapters, value.maxFields)
  }
}
