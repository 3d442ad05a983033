/*
 * Converts a CustomField between its JSON response form and the model object, reading keys in any
 * order and writing them back in one fixed order. Nested sections go through SectionAdapter2, and
 * nested fields go through ProfileFieldAdapter2.variantNineteen. Each is wrapped with obj(false),
 * which opens and closes the nested object around the inner adapter, and with list() for the
 * surrounding array. fromJson never opens or closes an object itself, so the reader must already
 * be inside the CustomField object, as an obj() wrapper arranges.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.CustomField
import app.graphql.model.ProfileField
import app.graphql.model.Section
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object FormSectionAdapter : Adapter<CustomField> {
  /**
   * A name's position in this list is the index selectName returns, so the list must stay aligned
   * with the when branches in fromJson; for example, a "maxFields" key yields 5 and is read by
   * IntAdapter.
   */
  val RESPONSE_NAMES = listOf("__typename", "id", "sectionId", "label", "labelOptions", "maxFields", "sections", "fields")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomField {
    var typename: String? = null
    var id: String? = null
    var sectionId: String? = null
    var label: String? = null
    var labelOptions: List<String>? = null
    var maxFields: Int? = null
    var sections: List<Section>? = null
    var fields: List<ProfileField>? = null

    // Each matched key overwrites its local, so a repeated key keeps its last value; the loop ends
    // once selectName returns an index that has no branch.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> sectionId = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> labelOptions = StringAdapter.list().fromJson(reader, customScalarAdapters)
        5 -> maxFields = IntAdapter.fromJson(reader, customScalarAdapters)
        6 -> sections = SectionAdapter2.obj(false).list().fromJson(reader, customScalarAdapters)
        // The unchecked cast relies on the variantNineteen adapter producing ProfileField
        // elements; a different element type surfaces only when an element is later used as a
        // ProfileField.
        7 -> fields = ProfileFieldAdapter2.variantNineteen.obj(false).list().fromJson(reader, customScalarAdapters) as List<ProfileField>
        else -> break
      }
    }

    // Every field except label is asserted with !!, so a response that lacks any of those keys
    // throws NullPointerException here; label alone may be missing or null.
    return CustomField(
      typename = typename!!,
      id = id!!,
      sectionId = sectionId!!,
      label = label,
      labelOptions = labelOptions!!,
      maxFields = maxFields!!,
      sections = sections!!,
      fields = fields!!
    )
  }

  /**
   * Writes the keys in RESPONSE_NAMES order and writes label as JSON null when it is unset, so
   * every key is always present in the output.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomField) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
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
    writer.name("sections")
    SectionAdapter2.obj(false).list().toJson(writer, customScalarAdapters, value.sections)
    writer.name("fields")
    ProfileFieldAdapter2.variantNineteen.obj(false).list().toJson(writer, customScalarAdapters, value.fields)
  }
}
