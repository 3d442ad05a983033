/*
 * Converts a Section4 using the same six keys and adapters as SectionAdapter2, differing only in
 * the model built, whose type property is named __typename. Only label is nullable; each of the
 * other five keys must be present.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.Section4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object SectionSummaryAdapter : Adapter<Section4> {
  /**
   * The position of each name sets the index matched in fromJson, so reordering this list without
   * the branches would store values in the wrong locals; for example, "sectionId" must stay at 2.
   */
  val RESPONSE_NAMES = listOf("__typename", "id", "sectionId", "label", "labelOptions", "maxFields")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Section4 {
    var typename: String? = null
    var id: String? = null
    var sectionId: String? = null
    var label: String? = null
    var labelOptions: List<String>? = null
    var maxFields: Int? = null

    while (true) {
      // Keys may arrive in any order, and a duplicate key simply overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> sectionId = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // An empty JSON array becomes an empty list and is accepted by the later !! check.
        4 -> labelOptions = StringAdapter.list().fromJson(reader, customScalarAdapters)
        5 -> maxFields = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response missing any key other than label throws NullPointerException from !!.
    return Section4(
      __typename = typename!!,
      id = id!!,
      sectionId = sectionId!!,
      label = label,
      labelOptions = labelOptions!!,
      maxFields = maxFields!!
    )
  }

  /**
   * Writes all six keys in list order, with label as JSON null when it is unset.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Section4) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("sectionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sectionId)
    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("labelOptions")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
    writer.name("maxFields")
    IntAdapter.toJson(writer, customScalarAdapters, value.maxFields)
  }
}
