/*
 * Decodes ActivatedLevel3, which carries only a __typename plus the fields of the
 * ActivatedLevelFields fragment. fromJson reads __typename first and then rewinds to the start of
 * the object so the fragment adapter can read its own fields. toJson writes __typename and then
 * adds the fragment's fields to the same object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.api.StringAdapter
import app.graphql.fragment.ActivatedLevelFieldsAdapter
import app.graphql3.ActivatedLevel3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExtraFieldsAdapter : Adapter<ActivatedLevel3> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivatedLevel3 {
    var __typename: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only __typename is taken in this pass, and the fragment adapter reads the remaining
        // fields after the rewind.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The fragment's fields are read again from the start of the object.
    reader.rewind()
    val activatedLevelFields = ActivatedLevelFieldsAdapter.fromJson(reader, customScalarAdapters)

    return ActivatedLevel3(__typename!!, activatedLevelFields)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivatedLevel3) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    ActivatedLevelFieldsAdapter.toJson(writer, customScalarAdapters, value.activatedLevelFields)
  }

  val RESPONSE_NAMES = listOf("__typename")
}
