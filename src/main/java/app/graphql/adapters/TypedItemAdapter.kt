/*
 * Produces an ActivatedLevel1 by reading __typename from an object and then handing the whole
 * object, from its start, to ActivatedLevelFieldsAdapter. Because of that rewind, callers must
 * supply a buffered object reader. On output the fragment's fields follow __typename inside one
 * object, with no separate key for them. The adapter is typed Adapter<ActivatedLevel1>, so callers
 * need no cast.
 */
package app.graphql.adapters

import app.graphql.fragment.ActivatedLevelFieldsAdapter
import app.graphql3.ActivatedLevel1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TypedItemAdapter : Adapter<ActivatedLevel1> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivatedLevel1 {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The fragment adapter reads the same object again from its start
    reader.rewind()
    val activatedLevelFields = ActivatedLevelFieldsAdapter.fromJson(reader, customScalarAdapters)
    // The fragment result is kept as activatedLevelFields; a missing __typename still makes `!!`
    // throw.
    return ActivatedLevel1(
      typename = __typename!!,
      activatedLevelFields = activatedLevelFields
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ActivatedLevel1
  ) {
    val `value` = value as ActivatedLevel1
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    ActivatedLevelFieldsAdapter.toJson(writer, customScalarAdapters, value.activatedLevelFields)
  }
}
